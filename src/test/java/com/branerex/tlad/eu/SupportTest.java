/*
 * Checks MainActivity's bridge to the support SDK. Init, user info and shop calls must show up in
 * AIHelperSDK's log, and its callbacks must reach Unity. Messages are compared through their whole
 * toString, so an extra key or a different nesting of the escaped args string would fail.
 */
package com.branerex.tlad.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SupportTest extends GameTest {

    @Test
    public void supportSdkStartsAndGetsUserAndShopCalls() throws Exception {
        activity.initAIHelp("key", "help.localhost", "app1");
        assertEquals("{\"type\":9,\"args\":\"{\\\"onAIHelpInitialized\\\":\\\"Success\\\"}\"}",
                lastUnityMessage().toString());
        activity.updateUserInfo("u1", "s7", "vip3");
        activity.shopOperation(1, "o1", 60, "gems", true);
        assertTrue(logs("AIHelperSDK").contains("init key=key domain=help.localhost appId=app1\n"
                + "updateUserInfo userId=u1 userName=s7 userTags=vip3\nshowOperation 1 o1 60 gems true\n"));
    }

    @Test
    public void unreadCallbacksReachUnity() throws Exception {
        // Fires the activity's callback object directly, as the SDK would, and expects the count
        // to arrive as "val".
        activity.aihelpDefaultCallback.onMessageCountArrived(3);
        assertEquals("{\"type\":10,\"args\":\"{\\\"val\\\":3}\"}", lastUnityMessage().toString());
        activity.aihelpDefaultCallback.onOperationUnreadChanged(true);
        assertEquals("{\"type\":11,\"args\":\"{\\\"val\\\":true}\"}", lastUnityMessage().toString());
    }
}
