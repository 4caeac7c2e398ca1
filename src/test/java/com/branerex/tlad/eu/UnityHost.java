/*
 * The start command: plays the Unity game's part from a file of calls while Robolectric plays
 * Android's. Run with: mvn -q test -Dtest=UnityHost -Dcalls=FILE
 * Each line "Class.method [JSON array of arguments]" calls that public method of the class in this
 * package (static ones on the class, MainActivity's on the running activity). Blank lines and lines
 * starting with # are skipped.
 */
package com.branerex.tlad.eu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Written as a JUnit test only so that Robolectric's runner supplies Android. It makes no
 * assertions: it prints each call, its result, any exception and any new toast, and keeps going
 * after a failing line.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        // Fails at once when the calls property is missing, before any Android set-up happens.
        String calls = System.getProperty("calls");
        if (calls == null) {
            throw new IllegalArgumentException("give the file of calls with -Dcalls=FILE");
        }
        // Logs written before this point are printed in the same "D/tag: msg" form. Setting the
        // stream afterwards makes every later log print as it happens.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("D/" + item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        // Unlike GameTest, this does not call Logout first.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs work posted during start-up before the first call.
        shadowOf(Looper.getMainLooper()).idle();
        for (String line : Files.readAllLines(Paths.get(calls))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The toast count is taken before the call, so a toast is printed only if this call
            // showed a new one.
            int toasts = ShadowToast.shownToastCount();
            try {
                call(activity, line);
            } catch (InvocationTargetException e) {
                System.out.println("! " + e.getCause());
            } catch (Exception e) {
                System.out.println("! cannot call: " + e.getMessage());
            }
            // Idling after each call lets posted work and its logs finish before the toast check
            // and the next line.
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        // Teardown sends the pause, stop and destroy callbacks, so their logs end the output.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The line "MainActivity.initAIHelp [\"k\",\"d\",\"a\"]" splits at its first space into a name
     * and a JSON array, and a line without a space means no arguments. The name splits at its last
     * dot into the class com.branerex.tlad.eu.MainActivity and the method initAIHelp. A name
     * without a dot makes substring throw, which shows up as "cannot call".
     */
    private static void call(MainActivity activity, String line) throws Exception {
        int space = line.indexOf(' ');
        String name = space < 0 ? line : line.substring(0, space);
        JSONArray args = new JSONArray(space < 0 ? "[]" : line.substring(space + 1));
        int dot = name.lastIndexOf('.');
        Class<?> type = Class.forName(UnityHost.class.getPackage().getName() + "." + name.substring(0, dot));
        // getMethods includes inherited public methods. Matching uses only the name and the
        // argument count, so when overloads share a count, the first one in getMethods' order is
        // invoked.
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name.substring(dot + 1))
                    || method.getParameterCount() != args.length()) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = convert(args, i, types[i]);
            }
            // Any instance method is invoked on the running activity. For a class that
            // MainActivity is not an instance of, invoke throws IllegalArgumentException, which is
            // reported as "cannot call".
            Object target = Modifier.isStatic(method.getModifiers()) ? null : activity;
            Object result = method.invoke(target, values);
            if (method.getReturnType() != void.class) {
                System.out.println("< " + result);
            }
            return;
        }
        // Reached only when no public method has this name and this number of parameters.
        throw new NoSuchMethodException(name + " with " + args.length() + " arguments");
    }

    /**
     * Converts argument i by the parameter's declared type. A JSON null becomes null, which invoke
     * rejects for a primitive parameter. Supported types are int, long, double, boolean, String[],
     * int[], String and Map; any other type throws.
     */
    private static Object convert(JSONArray args, int i, Class<?> type) throws Exception {
        if (args.isNull(i)) {
            return null;
        } else if (type == int.class) {
            return args.getInt(i);
        } else if (type == long.class) {
            return args.getLong(i);
        } else if (type == double.class) {
            return args.getDouble(i);
        } else if (type == boolean.class) {
            return args.getBoolean(i);
        } else if (type == String[].class) {
            // The argument must itself be a JSON array, such as ["gem_60"]; each element is read
            // with getString.
            JSONArray array = args.getJSONArray(i);
            String[] strings = new String[array.length()];
            for (int k = 0; k < strings.length; k++) {
                strings[k] = array.getString(k);
            }
            return strings;
        } else if (type == int[].class) {
            JSONArray array = args.getJSONArray(i);
            int[] ints = new int[array.length()];
            for (int k = 0; k < ints.length; k++) {
                ints[k] = array.getInt(k);
            }
            return ints;
        } else if (type == String.class) {
            return args.getString(i);
        } else if (type == Map.class) {
            JSONObject object = args.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        }
        throw new IllegalArgumentException("no conversion to " + type.getSimpleName());
    }
}
