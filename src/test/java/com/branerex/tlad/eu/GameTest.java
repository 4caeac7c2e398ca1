/*
 * Starts the app as Android does (application from the manifest, then MainActivity) with nobody
 * signed in, and reads what reaches Unity and the platform SDK's stand-ins from the log.
 */
package com.branerex.tlad.eu;

import android.os.Looper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startGame() {
        CSharpCallJava.Logout();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Every message logged under the tag, one a line. */
    static String logs(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    static int unityMessages() {
        return ShadowLog.getLogsForTag("Unity").size();
    }

    /** The last message sent to Unity's BCJavaCsharpConnect.ReceiveJavaMsg. */
    static JSONObject lastUnityMessage() throws JSONException {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Unity");
        String msg = sent.get(sent.size() - 1).msg;
        return new JSONObject(msg.substring("BCJavaCsharpConnect.ReceiveJavaMsg ".length()));
    }
}
