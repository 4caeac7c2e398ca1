/*
 * Checks that tracking and reporting calls from Unity arrive at the SDK objects with the right
 * parameters. Each test reads the log of the receiving object after GameTest.logs has idled the
 * main looper. Covered are URL opening, attribution events with revenue, ad events with super
 * properties, platform event reports and analytics reports.
 */
package com.branerex.tlad.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

public class TrackingTest extends GameTest {

    @Test
    public void openUrlStartsViewIntent() {
        // The URL is expected to open as an ACTION_VIEW intent with its text unchanged.
        CSharpCallJava.SDKOpenUrl("https://localhost/help");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://localhost/help", intent.getDataString());
    }

    @Test
    public void attributionEventsCarryRevenueInUnits() {
        // Revenue arrives in hundredths and is expected in whole units: 499 becomes 4.99. A pay
        // event fans out to three trackers; eventName names the Facebook and Firebase events, and
        // eventToken becomes the Adjust token.
        CSharpCallJava.TrackFAFEvent("{\"isPayEvent\":true,\"eventToken\":\"tk\",\"eventName\":\"buy\","
                + "\"payRevenue\":499,\"payCurrency\":\"EUR\"}");
        // The event name and the USD currency are fixed by the call. The arguments map by
        // position: "gem" goes to fb_content_type, "g1" to fb_content_id and "pack" to fb_content,
        // and 199 becomes 1.99.
        CSharpCallJava.TrackAddCard("gem", "g1", "pack", 199);
        // A non-pay event goes only to the tracker named in the call and carries no revenue
        // fields.
        CSharpCallJava.TrackAdjust("{\"isPayEvent\":false,\"eventToken\":\"adj1\"}");
        CSharpCallJava.TrackFireBase("{\"isPayEvent\":false,\"eventToken\":\"level_up\"}");
        String tracked = logs("AdvertiseManager");
        assertTrue(tracked.contains("track FacebookParams{eventName=buy, payRevenue=4.99, payCurrency=EUR}\n"
                + "track AdjustParams{eventToken=tk, payRevenue=4.99, payCurrency=EUR}\n"
                + "track FirebaseParams{eventName=buy, payRevenue=4.99, payCurrency=EUR}\n"));
        assertTrue(tracked.contains("track FacebookParams{eventName=fb_mobile_add_to_cart, payRevenue=1.99, "
                + "payCurrency=USD, params={fb_content_type=gem, fb_content=pack, fb_content_id=g1}}\n"
                + "track AdjustParams{eventToken=adj1}\ntrack FirebaseParams{eventName=level_up}\n"));
    }

    @Test
    public void adEventsReachAdvertiser() {
        // The super property registered here must appear on every ad event until
        // clearSuperProperties runs, which is why the add2Card event logged after the clear shows
        // super={}.
        Q1SdkHelper.registerSuperProperties(Collections.singletonMap("server", "7"));
        // paramjson is itself a JSON string and is expected to be decoded into the params map, as
        // {k=v}.
        CSharpCallJava.adEvent("{\"eventToken\":\"tk\",\"eventName\":\"open\",\"paramjson\":\"{\\\"k\\\":\\\"v\\\"}\"}");
        // TrackTest takes no input, so both its token and its event name are fixed by the call.
        CSharpCallJava.TrackTest();
        Q1SdkHelper.clearSuperProperties();
        Q1SdkHelper.add2Card("tk", "data", "id", "type", "USD", 0.99);
        assertTrue(logs("Advertiser").contains(
                "trackEvent AdParams{eventToken=tk, eventName=open, params={k=v}} super={server=7}\n"
                + "trackEvent AdParams{eventToken=rs3c55, eventName=PAYTIME_A} super={server=7}\n"
                + "clearSuperProperties\n"
                + "trackAdd2Card AdParams{eventToken=tk, payCurrency=USD, contentData=data, contentId=id, "
                + "contentType=type, price=0.99} super={}\n"));
    }

    @Test
    public void platformEventReportsReachSdk() {
        CSharpCallJava.TrackUpdateBegin();
        // The arguments map by position: 3 to serverId, "channel" to userId, "area" to roleId,
        // "uid" to roleName and 12 to roleLevel, with a fixed extra text.
        CSharpCallJava.TrackUserLoginError(3, "channel", "area", "uid", 12);
        String sdk = logs("Q1PlatformSDK");
        // TrackUpdateBegin is expected to pass an empty extra, which leaves a trailing space after
        // the method name.
        assertTrue(sdk.contains("trackUpdateBegin \ntrackUserLoginError EventParams{serverId=3, userId=channel, "
                + "roleId=area, roleName=uid, roleLevel=12, extra=msg=网络错误}\n"));
    }

    @Test
    public void analyticsReportsReachReportDataHelper() throws Exception {
        // The event's JSON properties are expected to pass through unchanged.
        CSharpCallJava.CountReportEvent("shop_open", "{\"tab\":2}");
        CSharpCallJava.SSLogin(7, 2, "r1", 30, 500, 9000);
        String reports = logs("ReportDataHelper");
        assertTrue(reports.contains("track shop_open {\"tab\":2}\n"
                + "login serverId=7 vip=2 roleId=r1 level=30 balance=500 power=9000\n"));
        String deviceId = CSharpCallJava.GetDeviceId();
        // The preset properties' distinct_id must equal the device id returned to Unity.
        assertEquals(deviceId, new JSONObject(CSharpCallJava.GetPresetProperties()).getString("distinct_id"));
    }
}
