/*
 * Stand-in for the platform SDK's entry point (sign-in, billing and reporting services are not
 * here): it keeps the activity and settings it is given, logs each call under its class name and
 * answers through the settings' callback. Billing answers unpaid.
 */
package com.q1.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.q1.sdk.abroad.callback.PermissionCallback;
import com.q1.sdk.abroad.entity.PayParams;
import com.q1.sdk.abroad.entity.PaymentResult;
import com.q1.sdk.abroad.entity.SdkConfig;
import com.q1.sdk.abroad.report.entity.EventParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Q1PlatformSDK {

    private static final String TAG = "Q1PlatformSDK";

    private static final int PERMISSION_REQUEST = 1001;

    static Activity activity;

    static SdkConfig config;

    private static PermissionCallback permissionCallback;

    /**
     * What pay answers: 1, unpaid, as no store is here. Nothing in the app changes it; only the
     * tests set it (0 paid, 6 store permission needed).
     */
    private static int payResult = 1;

    public static void onCreate(Activity activity, SdkConfig config) {
        Q1PlatformSDK.activity = activity;
        Q1PlatformSDK.config = config;
        Log.i(TAG, "onCreate " + activity.getClass().getSimpleName() + " " + config);
    }

    public static void pay(PayParams payParams) {
        Log.i(TAG, "pay " + payParams);
        config.callback.onPaymentCallback(new PaymentResult(payResult, payResult == 0 ? "paid" : "not paid"));
    }

    public static void requestPermissions(String rationale, String[] perms, PermissionCallback callback) {
        Log.i(TAG, "requestPermissions " + rationale + " " + Arrays.toString(perms));
        permissionCallback = callback;
        List<String> granted = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String perm : perms) {
            (activity.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED ? granted : asked).add(perm);
        }
        if (!granted.isEmpty()) {
            callback.onPermissionsGranted(granted);
        }
        if (!asked.isEmpty()) {
            activity.requestPermissions(asked.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions)
                + " " + Arrays.toString(grantResults));
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (!granted.isEmpty()) {
            permissionCallback.onPermissionsGranted(granted);
        }
        if (!denied.isEmpty()) {
            permissionCallback.onPermissionsDenied(denied);
        }
    }

    public static void onStart() {
        Log.i(TAG, "onStart");
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void onStop() {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public static void openH5Url(String url) {
        Log.i(TAG, "openH5Url " + url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void trackUpdateBegin(String extra) {
        Log.i(TAG, "trackUpdateBegin " + extra);
    }

    public static void trackUpdateEnd(String extra) {
        Log.i(TAG, "trackUpdateEnd " + extra);
    }

    public static void trackUpdateError(String extra) {
        Log.i(TAG, "trackUpdateError " + extra);
    }

    public static void trackUserLogin(EventParams eventParams) {
        Log.i(TAG, "trackUserLogin " + eventParams);
    }

    public static void trackUserLoginError(EventParams eventParams) {
        Log.i(TAG, "trackUserLoginError " + eventParams);
    }

    public static void trackSelectServer(EventParams eventParams) {
        Log.i(TAG, "trackSelectServer " + eventParams);
    }

    public static void trackCreateRole(EventParams eventParams) {
        Log.i(TAG, "trackCreateRole " + eventParams);
    }

    public static void trackRoleLogin(EventParams eventParams) {
        Log.i(TAG, "trackRoleLogin " + eventParams);
    }

    public static void trackLevelUp(EventParams eventParams) {
        Log.i(TAG, "trackLevelUp " + eventParams);
    }
}
