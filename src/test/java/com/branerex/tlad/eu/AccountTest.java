/*
 * Drives account calls through CSharpCallJava's static entry points and checks the JSON each one
 * logs to Unity, plus the latest toast. GameTest signs everyone out before each test, so a test
 * that needs a user signs in first, and the signed-in user then stays in Q1SdkHelper.currentUser()
 * for the later calls in that test. A success puts its payload as a JSON string under "args"; a
 * failure carries "errormsg" and "code".
 */
package com.branerex.tlad.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends GameTest {

    @Test
    public void loginSendsUserToUnityAndShowsMessage() throws Exception {
        // The user id and session are not fixed values, so they are compared with
        // Q1SdkHelper.currentUser() rather than with literals.
        CSharpCallJava.GoogleLogin();
        JSONObject message = lastUnityMessage();
        assertEquals(CSharpCallJava.LOGINSUCCESS, message.getInt("type"));
        // "args" is a string holding JSON, so it has to be parsed a second time.
        JSONObject user = new JSONObject(message.getString("args"));
        assertEquals(Q1SdkHelper.currentUser().getUserId(), user.getString("mUserId"));
        assertEquals(Q1SdkHelper.currentUser().getSession(), user.getString("mSession"));
        assertEquals("2", user.getString("mUserType"));
        // The same type "2" is expected twice: as mUserType and inside mOpenInfo under
        // usertypelist.
        assertEquals("{\"usertypelist\":\"2\"}", user.getString("mOpenInfo"));
        assertEquals("login success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoLoginAfterLogoutFails() throws Exception {
        // Signs in and then out, so the test shows that logout clears whatever AutoLogin would
        // otherwise reuse.
        Q1SdkHelper.huaweiLogin();
        Q1SdkHelper.logout();
        CSharpCallJava.AutoLogin();
        JSONObject message = lastUnityMessage();
        assertEquals(CSharpCallJava.LOGINFAIL, message.getInt("type"));
        assertEquals("no user signed in", message.getString("errormsg"));
        assertEquals(1, message.getInt("code"));
        assertEquals("no user signed in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindSendsUpdatedUser() throws Exception {
        CSharpCallJava.GoogleLogin();
        String userId = Q1SdkHelper.currentUser().getUserId();
        // A bind keeps mUserId and appends the new type after a comma, so "2" becomes "2,1".
        CSharpCallJava.FaceBookBind();
        JSONObject message = lastUnityMessage();
        assertEquals(CSharpCallJava.BINDSUCCESS, message.getInt("type"));
        JSONObject user = new JSONObject(message.getString("args"));
        assertEquals(userId, user.getString("mUserId"));
        assertEquals("2,1", user.getString("mUserType"));
    }

    @Test
    public void bindWithNobodySignedInFails() throws Exception {
        // Nobody is signed in here, because GameTest's @Before calls Logout.
        CSharpCallJava.GoogleBind();
        JSONObject message = lastUnityMessage();
        assertEquals(CSharpCallJava.BINDFAIL, message.getInt("type"));
        assertEquals("no user signed in", message.getString("errormsg"));
    }

    @Test
    public void failureWithoutMessageShowsCode() throws Exception {
        // With a null message the JSON has no errormsg key, and the toast falls back to the code
        // as text ("404").
        CSharpCallJava.SendToUnityFail(CSharpCallJava.PAYFAIL, null, 404);
        JSONObject message = lastUnityMessage();
        assertFalse(message.has("errormsg"));
        assertEquals(404, message.getInt("code"));
        assertEquals("404", ShadowToast.getTextOfLatestToast());
    }
}
