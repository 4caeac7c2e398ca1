/*
 * Checks what starting the game does. The application from the manifest must initialise
 * advertising before it tracks activation. MainActivity must configure the platform SDK, register
 * itself as CSharpCallJava.view, request two permissions and keep a push token. Lifecycle
 * callbacks must reach the SDK in order. Logs are read through GameTest.logs, which first idles
 * the main looper so that posted work has run.
 */
package com.branerex.tlad.eu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class StartTest extends GameTest {

    /**
     * Order matters: the request is compared element by element, and the same array is fed back as
     * the permission answer.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    @Test
    public void appStartInitialisesAdvertisingAndTracksActivation() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        String advertising = logs("AdvertiseManager");
        // startsWith requires init to be the very first advertising log, ahead of the activation
        // event.
        assertTrue(advertising.startsWith("init MainApplication debug=false\n"));
        assertTrue(advertising.contains("track FacebookParams{eventName=fb_mobile_activate_app}"));
    }

    @Test
    public void gameScreenStartConfiguresSdkAsksPermissionsAndKeepsPushToken() {
        assertTrue(logs("Q1PlatformSDK").contains("onCreate MainActivity SdkConfig{loginType=1, payType=5, "
                + "environment=4, callback=true, logcat=true}"));
        assertSame(activity, CSharpCallJava.view);

        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Grants the first permission and denies the second, so both the granted and the denied
        // callbacks must fire, each with a one-item list.
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        String answer = logs(MainActivity.TAG);
        assertTrue(answer.contains("onPermissionsGranted() called with: list = [[" + PERMISSIONS[0] + "]]"));
        assertTrue(answer.contains("onPermissionsDenied() called with: list = [[" + PERMISSIONS[1] + "]]"));

        String token = CSharpCallJava.GetFirebaseToken();
        assertFalse(token.isEmpty());
        // The whole firebasetoken log must be exactly this token and a newline, so the token is
        // logged exactly once.
        assertEquals(token + "\n", logs("firebasetoken"));
    }

    @Test
    public void lifecycleReachesPlatformSdk() {
        // The codes and the intent are expected to reach the SDK unchanged, including the intent's
        // toString form.
        activity.onActivityResult(7, 1, new Intent("done"));
        controller.pause().stop().destroy();
        String sdk = logs("Q1PlatformSDK");
        // setup() runs create, start and resume, so onStart must be followed directly by onResume.
        assertTrue(sdk.contains("onStart\nonResume\n"));
        // The activity result is logged before the teardown, and pause, stop and destroy must
        // follow in that order.
        assertTrue(sdk.contains("onActivityResult 7 1 Intent { act=done }\nonPause\nonStop\nonDestroy\n"));
    }
}
