/*
 * Exercises product queries and payment through CSharpCallJava. The billing answer is steered by
 * reflection on Q1PlatformSDK's private static payResult, and @After puts it back to 1 so a value
 * set in one test cannot carry into the next. Pay receives the order as a JSON string. The tests
 * check the Q1Sdk log, the PayParams handed to the SDK, and what comes back to Unity: a failure,
 * an empty success, or no message at all when the store permission page opens instead.
 */
package com.branerex.tlad.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.q1.sdk.Q1PlatformSDK;
import com.q1.sdk.abroad.entity.PayParams;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class StoreTest extends GameTest {

    /**
     * orderItem holds a space and an ampersand so the test can check URL encoding ("a b&c" becomes
     * "a+b%26c"); serverId is the key that the missing-key test renames.
     */
    private static final String ORDER = "{\"platform\":5,\"orderItem\":\"a b&c\",\"roleId\":\"r1\","
            + "\"orderNo\":\"o1\",\"orderSign\":\"s1\",\"money\":\"0.99\",\"currencyType\":\"USD\","
            + "\"userId\":\"u1\",\"payNotifyUrl\":\"http://localhost/n\",\"developerPayload\":\"d1\","
            + "\"serverId\":7}";

    /** Sets what the billing stand-in answers; only tests may. */
    private static void billingAnswers(int result) throws Exception {
        // getDeclaredField is needed because the field is private, and setInt takes a null target
        // because the field is static.
        Field payResult = Q1PlatformSDK.class.getDeclaredField("payResult");
        payResult.setAccessible(true);
        payResult.setInt(null, result);
    }

    @After
    public void unpaid() throws Exception {
        billingAnswers(1);
    }

    @Test
    public void oneProductQuerySendsItsInfo() throws Exception {
        // For a single known id the info comes back as a one-element array, and the title is
        // expected to be an empty string.
        CSharpCallJava.GetProductInfo(new String[]{"gem_60"}, "inapp");
        JSONObject message = lastUnityMessage();
        assertEquals(CSharpCallJava.GETPRODUCTLISTSUCESS, message.getInt("type"));
        JSONArray products = new JSONArray(message.getString("args"));
        assertEquals(1, products.length());
        assertEquals("gem_60", products.getJSONObject(0).getString("productId"));
        assertEquals("inapp", products.getJSONObject(0).getString("type"));
        assertEquals("", products.getJSONObject(0).getString("title"));
    }

    @Test
    public void unknownProductTypeFails() throws Exception {
        CSharpCallJava.GetProductInfo(new String[]{"gem_60", "gem_300"}, "consumable");
        JSONObject message = lastUnityMessage();
        assertEquals(CSharpCallJava.GETPRODUCTLISTFAIL, message.getInt("type"));
        // The error message must name the rejected type.
        assertEquals("unknown product type: consumable", message.getString("errormsg"));
    }

    @Test
    public void payHandsEveryFieldOnAndUnpaidFails() throws Exception {
        CSharpCallJava.Pay(ORDER);
        // The whole Q1Sdk log must be this one line, carrying the same 5 the order gives as
        // platform.
        assertEquals("setPayType 5\n", logs("Q1Sdk"));
        // The order's notification URL is expected under both notify_url and payNotifyUrl, and
        // every other field must be passed on unchanged.
        assertTrue(logs("Q1PlatformSDK").contains("pay PayParams{orderItem=a+b%26c, roleId=r1, orderSign=s1, "
                + "orderNo=o1, money=0.99, currencyType=USD, userId=u1, serverId=7, notify_url=http://localhost/n, "
                + "payNotifyUrl=http://localhost/n, developerPayload=d1}\n"));
        JSONObject message = lastUnityMessage();
        assertEquals(CSharpCallJava.PAYFAIL, message.getInt("type"));
        // payResult is 1 here, so the SDK reports unpaid and its "not paid" text reaches Unity as
        // errormsg.
        assertEquals("not paid", message.getString("errormsg"));
    }

    @Test
    public void paidSendsEmptyArgs() throws Exception {
        billingAnswers(0);
        CSharpCallJava.Pay(ORDER);
        // Comparing the whole message proves a successful payment sends nothing except the type
        // and an empty args string.
        assertEquals("{\"type\":5,\"args\":\"\"}", lastUnityMessage().toString());
    }

    @Test
    public void storePermissionNeededOpensPermissionPage() throws Exception {
        billingAnswers(6);
        CSharpCallJava.Pay(ORDER);
        // With 6 the permission page opens instead, and Unity hears nothing.
        assertEquals(0, unityMessages());
        assertTrue(logs("Q1SdkOpenApi").contains("openGooglePermissionPage\n"));
    }

    @Test
    public void payWithMissingKeySendsNothing() {
        // Renaming serverId makes the order incomplete; nothing may reach Unity or setPayType, so
        // the order must be rejected before the SDK is involved.
        CSharpCallJava.Pay(ORDER.replace("\"serverId\":7", "\"server\":7"));
        assertEquals(0, unityMessages());
        assertTrue(logs("Q1Sdk").isEmpty());
    }

    @Test
    public void orderSignIsLowerCaseMd5OfOrderFields() {
        // A known digest pins the hashing to MD5 in lower-case hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.getMd5("abc"));
        PayParams order = new PayParams();
        order.orderItem = "gem";
        order.orderNo = "o1";
        order.money = "0.99";
        order.userId = "u1";
        order.currencyType = "USD";
        // The sign is the MD5 of orderItem, orderNo, money, userId and currencyType joined with no
        // separator, followed by the signing key constant: "gem"+"o1"+"0.99"+"u1"+"USD" gives
        // "gemo10.99u1USD" before the key.
        assertEquals(Utils.getMd5("gemo10.99u1USDYOUR_RELEASE_SIGN_KEY"), Utils.orderSign(order));
    }
}
