/*
 * Bridges the Unity game and the Android platform SDK. Unity calls the public static methods to
 * start login, binding, payment, product queries and analytics tracking. SDK results come back
 * through the result methods such as LoginSuccess and PayFail, which wrap them in JSON and push
 * them to Unity through SendToUnity or SendToUnityFail. Parameters that arrive from Unity as JSON
 * strings are parsed with org.json; a missing key or malformed text raises JSONException, which is
 * caught and only printed, so that request is dropped with nothing reported back. The only shared
 * state is the static Firebase token string.
 */
package com.branerex.tlad.eu;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.q1.sdk.AdvertiseManager;
import com.q1.sdk.Q1PlatformSDK;
import com.q1.sdk.Q1SdkOpenApi;
import com.q1.sdk.ReportDataHelper;
import com.q1.sdk.abroad.ad.entity.BaseParams;
import com.q1.sdk.abroad.callback.QueryProductInfoCallback;
import com.q1.sdk.abroad.core.Q1Sdk;
import com.q1.sdk.abroad.entity.ProductInfo;
import com.q1.sdk.abroad.entity.UserInfo;
import com.unity3d.player.UnityPlayer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CSharpCallJava {

    /**
     * Message type codes written into the "type" field of every payload sent to Unity; the Unity
     * receiver dispatches on these numbers, so existing values must not be renumbered or reused.
     */
    public static final int LOGINSUCCESS = 1;

    public static final int LOGINFAIL = 2;

    public static final int BINDSUCCESS = 3;

    public static final int BINDFAIL = 4;

    public static final int PAYSUCCESS = 5;

    public static final int PAYFAIL = 6;

    public static final int GETPRODUCTLISTSUCESS = 7;

    public static final int GETPRODUCTLISTFAIL = 8;

    public static final int ONAIHELPINITIALIZED = 9;

    public static final int ONMESSAGECOUNTARRIVED = 10;

    public static final int ONPERATIONUNREADCHANGED = 11;

    /**
     * Log tag used by most Log calls in this class; the reporting methods near the end pass their
     * own tags instead.
     */
    public static String TAG = "bcsdk";

    public static Activity view;
    /**
     * Starts as an empty string and holds whatever SetFirebaseToken last stored; GetFirebaseToken
     * returns it unchanged, including null if null was stored.
     */
    public static String firebase_token = "";


    public static void SetView(Activity v) {
        view = v;
    }

    public static void SetFirebaseToken(String token) {
        firebase_token = token;
    }

    public static String GetFirebaseToken() {
        return firebase_token;
    }

    /***
     * 谷歌绑定
     */
    public static void GoogleBind() {
        // GoogleBind passes 2 and FaceBookBind passes 1 to Q1SdkHelper.binding; those two numbers
        // are the only thing that distinguishes the two requests.
        Q1SdkHelper.binding(2);
    }

    /***
     * 绑定facebook
     */
    public static void FaceBookBind() {
        Q1SdkHelper.binding(1);
    }

    /***
     * 		自动登录
     */
    public static void AutoLogin() {
        Q1SdkOpenApi.autoLogin();
    }

    /**
     * All ids in skuId are logged before the query. The result arrives later through
     * productInfoCallback.
     */
    public static void GetProductInfo(String[] skuId, String skuType) {
        Log.d(TAG, "GetProductInfo: " + Arrays.toString(skuId));

        Log.d(TAG, "GetProductInfo: " + skuType);
        Q1SdkOpenApi.querySkuDetailsAsync(skuId, skuType, productInfoCallback);

    }


    /**
     * Shared callback for every product query. onSuccess turns each ProductInfo into a JSON object
     * and sends the whole array under GETPRODUCTLISTSUCESS, so an empty list reaches Unity as
     * "[]". onFailed forwards the SDK's code and message under GETPRODUCTLISTFAIL.
     */
    private static QueryProductInfoCallback productInfoCallback = new QueryProductInfoCallback() {
        @Override
        public void onSuccess(List<ProductInfo> list) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject item = new JSONObject();
                    ProductInfo productInfo = list.get(i);
                    item.put("productId", productInfo.getProductId());
                    item.put("type", productInfo.getType());
                    item.put("price", productInfo.getPrice());
                    item.put("price_amount_micros", productInfo.getPrice_amount_micros());
                    item.put("price_currency_code", productInfo.getPrice_currency_code());
                    item.put("title", productInfo.getTitle());
                    item.put("description", productInfo.getDescription());
                    jsonArray.put(item);
                }
                // The array is sent as a string, so it ends up as the string value of "args"
                // inside the outer message, and Unity must parse the JSON twice. For example, one
                // product gives args "[{\"productId\":\"…\",…}]".
                SendToUnity(GETPRODUCTLISTSUCESS, jsonArray.toString());
                Log.d(TAG, jsonArray.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int errorCode, String failInfo) {
            SendToUnityFail(GETPRODUCTLISTFAIL, failInfo, errorCode);
        }
    };

    /***
     * 谷歌登陆
     */
    public static void GoogleLogin() {
        Q1SdkHelper.googleLogin();
    }

    /***
     * FaceBook登陆
     */
    public static void FaceBookLogin() {
        Q1SdkHelper.facebookLogin();
    }

    /***
     * 调用SDK支付接口
     *
     */
    public static void Pay(String payJson) {
        // Expects a JSON object with the keys platform, orderItem, roleId, orderNo, orderSign,
        // money, currencyType, userId, payNotifyUrl, developerPayload and serverId; platform and
        // serverId must be numeric. If any key is missing, the method stops before any SDK call
        // and Unity receives no PayFail.
        try {
            JSONObject jsonObject = new JSONObject(payJson);
            int payType = jsonObject.getInt("platform");
            String orderItem = jsonObject.getString("orderItem");
            String passRoleId = jsonObject.getString("roleId");
            String passOrderNo = jsonObject.getString("orderNo");
            String passOrderSign = jsonObject.getString("orderSign");
            String passPrice = jsonObject.getString("money");
            String passCurrencyType = jsonObject.getString("currencyType");
            String passUserId = jsonObject.getString("userId");
            String payNotifyUrl = jsonObject.getString("payNotifyUrl");
            String developerPayload = jsonObject.getString("developerPayload");
            int passServerId = jsonObject.getInt("serverId");

            // The pay type is set on the shared SDK instance before the pay call, so it applies to
            // this order and stays set for later ones.
            Q1Sdk.sharedInstance().setPayType(payType);
            try {
                // orderItem is form-URL-encoded as UTF-8 before it goes to the SDK, so "a b&c"
                // becomes "a+b%26c". UTF-8 is always supported, so the empty catch is not reached
                // in practice.
                orderItem = URLEncoder.encode(orderItem, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            Q1SdkHelper.pay(orderItem, passRoleId, passOrderNo, passOrderSign, passPrice, passCurrencyType, passUserId, passServerId, payNotifyUrl, developerPayload);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * ---------------------------------------------------------------------------------------------------------------以下为回调内容--------------------------------------------------------------
     *
     * @param userInfo
     */
    public static void LoginSuccess(UserInfo userInfo) {

        // Copies the five UserInfo fields into a JSON object whose keys keep the "m" prefix that
        // the Unity side reads. A JSONException skips the send, and Unity is told nothing.
        try {
            JSONObject message = new JSONObject();
            message.put("mSession", userInfo.getSession());
            message.put("mUserId", userInfo.getUserId());
            message.put("mOpenInfo", userInfo.getOpenInfo());
            message.put("mUserType", userInfo.getUserTypeList());
            message.put("mExtra", userInfo.getExtra());
            //调试信息
            Log.e(TAG, "示例用户 mUserId: " + userInfo.getUserId());
            Log.e(TAG, "示例用户 mOpenInfo: " + userInfo.getOpenInfo());
            Log.e(TAG, "示例用户 mUserType: " + userInfo.getUserTypeList());
            Log.e(TAG, "示例用户 mExtra: " + userInfo.getExtra());

            // The user JSON travels as the string "args" under type 1.
            SendToUnity(LOGINSUCCESS, message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The declared JSONException is never thrown here, because SendToUnityFail catches its own;
     * callers still have to handle it to compile.
     */
    public static void LoginFail(String errorMsg, int resultCode) throws JSONException {

        SendToUnityFail(LOGINFAIL, errorMsg, resultCode);

    }

    public static void BindSuccess(UserInfo userInfo) throws JSONException {

        JSONObject body = new JSONObject();
        body.put("mSession", userInfo.getSession());
        body.put("mUserId", userInfo.getUserId());
        body.put("mOpenInfo", userInfo.getOpenInfo());
        body.put("mUserType", userInfo.getUserTypeList());
        body.put("mExtra", userInfo.getExtra());
        // Unity receives the same payload shape as LoginSuccess, and only the type (3) differs, so
        // one parser on the Unity side can handle both.
        SendToUnity(BINDSUCCESS, body.toString());

    }


    public static void BindFail(String errorMsg, int resultCode) throws JSONException {
        SendToUnityFail(BINDFAIL, errorMsg, resultCode);
    }


    public static void PaySuccess() throws JSONException {


        // Sends an empty args string, so Unity learns only that a payment succeeded, not which
        // order it was.
        SendToUnity(PAYSUCCESS, "");

    }


    public static void PayFail(String errorMsg, int resultCode) throws JSONException {

        SendToUnityFail(PAYFAIL, errorMsg, resultCode);

    }

    public static void SDKOpenUrl(String url) {
        // Hands the URL unchanged to the platform SDK's H5 page opener.
        Q1PlatformSDK.openH5Url(url);
    }

    /***
     * 回传给Unity内容
     *
     * @param messageType 回传类型
     * @param message 传递的参数
     */
    public static void SendToUnity(int messageType, String message) {

        // Wraps any message as {"type":n,"args":message}; for example, SendToUnity(5, "") produces
        // {"type":5,"args":""}. UnitySendMessage delivers the string to the ReceiveJavaMsg method
        // of the game object named BCJavaCsharpConnect, so both names must match the Unity scene
        // exactly.
        try {
            JSONObject body = new JSONObject();

            body.put("type", messageType);
            body.put("args", message);

            UnityPlayer.UnitySendMessage("BCJavaCsharpConnect", "ReceiveJavaMsg", body.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /***
     * 回传失败信息给Unity
     *
     * @param messageType 回传类型
     * @param errorMsg 错误信息
     * @param code 错误码
     */
    public static void SendToUnityFail(int messageType, String errorMsg, int code) {

        // With a null errorMsg, a placeholder is logged and the numeric code is shown instead; for
        // example, code 404 displays "404".
        if (errorMsg != null) {
            Log.d(TAG, errorMsg);
            showToast(errorMsg);
        } else {
            Log.d(TAG, "unknown error_msg");
            showToast(Integer.toString(code));
        }

        try {
            JSONObject body = new JSONObject();
            body.put("type", messageType);
            // org.json's put with a null value removes the key, so when errorMsg is null the
            // payload carries only type and code. Failure payloads use "errormsg" and "code"
            // rather than "args", so Unity must branch on type before reading fields.
            body.put("errormsg", errorMsg);
            body.put("code", code);

            UnityPlayer.UnitySendMessage("BCJavaCsharpConnect", "ReceiveJavaMsg", body.toString());
        } catch (JSONException e) {

            e.printStackTrace();
        }

    }


    private static void showToast(final String msg) {
        view.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(view, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void TrackTest( )
    {
        // Passes a fixed string to payTimeA; no Unity input is involved.
        Q1SdkHelper.payTimeA("rs3c55");

    }

    /**
     * Expects eventToken, eventName and a "paramjson" value that is itself a JSON string rather
     * than a nested object. That inner string is parsed again, and each of its top-level pairs is
     * copied into a string map before the three values go to Q1SdkHelper.adEvent.
     */
    public static void adEvent( String paramjson ) {
        try {
            JSONObject jsonObject = new JSONObject(paramjson);
            String eventToken = jsonObject.getString("eventToken");
            String eventName = jsonObject.getString("eventName");
            String innerParamjson = jsonObject.getString("paramjson");
            JSONObject innerObject = new JSONObject(innerParamjson);
            Map<String, String> params = new HashMap<String, String>();
            Iterator<String> keys = innerObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Log.d(TAG, "adEvent: key" + key);
                Log.d(TAG, "adEvent: value" + innerObject.getString(key));
                params.put(key,innerObject.getString(key));
            }
            Q1SdkHelper.adEvent(eventToken, eventName, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static void TrackFaceBook(String paramjson ) {
        try {
            // Only eventName is taken from the JSON, so this event is tracked without revenue,
            // currency or extra parameters.
            BaseParams.FacebookParams facebookParams = new BaseParams.FacebookParams();
            JSONObject jsonObject = new JSONObject(paramjson);
            facebookParams.eventName = jsonObject.getString("eventName");
            jsonObject.has("faceBookParams");
            AdvertiseManager.getInstance().track(facebookParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * isPayEvent and eventToken must both be present or parsing aborts before tracking.
     * payRevenue, payCurrency and orderId are required and copied only when isPayEvent is true;
     * otherwise the params go out with none of them set.
     */
    public static void TrackAdjust(String paramjson ) {
        try {

            BaseParams.AdjustParams adjustParams = new BaseParams.AdjustParams();
            JSONObject jsonObject = new JSONObject(paramjson);
            boolean isPayEvent = jsonObject.getBoolean("isPayEvent");
            adjustParams.eventToken = jsonObject.getString("eventToken");
            if (isPayEvent) {
                double payRevenue = jsonObject.getDouble("payRevenue");
                String payCurrency = jsonObject.getString("payCurrency");
                String orderId =jsonObject.getString("orderId");
                adjustParams.payRevenue = payRevenue;
                adjustParams.payCurrency = payCurrency;
                adjustParams.orderId = orderId;

            }
            //发送
            AdvertiseManager.getInstance().track(adjustParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same key rules as TrackAdjust, including a required orderId for pay events, but only the event
     * name (from eventToken), revenue and currency are stored on the Firebase params.
     */
    public static void TrackFireBase(String paramjson ) {
        try {

            BaseParams.FirebaseParams firebaseParams = new BaseParams.FirebaseParams();
            JSONObject jsonObject = new JSONObject(paramjson);
            boolean isPayEvent = jsonObject.getBoolean("isPayEvent");
            firebaseParams.eventName = jsonObject.getString("eventToken");
            if (isPayEvent) {
                double payRevenue = jsonObject.getDouble("payRevenue");
                String payCurrency = jsonObject.getString("payCurrency");
                jsonObject.getString("orderId");
                firebaseParams.payRevenue = payRevenue;
                firebaseParams.payCurrency = payCurrency;

            }
            //发送
            AdvertiseManager.getInstance().track(firebaseParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one event to the Facebook, Adjust and Firebase trackers in a single call. eventName
     * names it for Facebook and Firebase, and eventToken names it for Adjust.
     */
    public static void TrackFAFEvent(String paramjson ) {

        Log.d(TAG, "TrackFAFEvent接收: " + paramjson);
        try {

            JSONObject jsonObject = new JSONObject(paramjson);
            BaseParams.FacebookParams facebookParams = new BaseParams.FacebookParams();
            BaseParams.AdjustParams adjustParams = new BaseParams.AdjustParams();
            BaseParams.FirebaseParams firebaseParams = new BaseParams.FirebaseParams();
            boolean isPayEvent = jsonObject.getBoolean("isPayEvent");
            String eventToken = jsonObject.getString("eventToken");
            String eventName = jsonObject.getString("eventName");
            facebookParams.eventName = eventName;
            adjustParams.eventToken = eventToken;
            firebaseParams.eventName = eventName;
            if (isPayEvent) {
                // payRevenue arrives as an integer in hundredths and is divided by 100.0, so 499
                // becomes 4.99. The same amount and currency are written to all three trackers.
                int payRevenueInHundredths = jsonObject.getInt("payRevenue");
                double payRevenue = payRevenueInHundredths/100.0;
                String payCurrency = jsonObject.getString("payCurrency");
                facebookParams.payCurrency = payCurrency;
                facebookParams.payRevenue = payRevenue;
                adjustParams.payRevenue = payRevenue;
                adjustParams.payCurrency = payCurrency;
                firebaseParams.payRevenue = payRevenue;
                firebaseParams.payCurrency = payCurrency;
            }

            Log.d(TAG, "TrackFAFEventSend: " + paramjson);
            AdvertiseManager.getInstance().track(facebookParams,adjustParams,firebaseParams);

        } catch (JSONException e) {
            e.printStackTrace();

            Log.e(TAG, "TrackFAFEventFail " + e.getMessage());
        }
    }

    /**
     * revenueInHundredths is converted the same way (199 becomes 1.99); the currency is always
     * reported as "USD".
     */
    public static void TrackAddCard(String fb_content_type, String fb_content_id, String content, int revenueInHundredths) {
        Log.d(TAG, "TrackAddCard: ");
        BaseParams.FacebookParams facebookParams = new BaseParams.FacebookParams();
        Map<String, String> map = new HashMap<>();
        map.put("fb_content_type", fb_content_type);
        map.put("fb_content_id", fb_content_id);
        map.put("fb_content", content);
        facebookParams.eventName = "fb_mobile_add_to_cart";
        facebookParams.payRevenue = revenueInHundredths/100.0;
        facebookParams.payCurrency = "USD";
        facebookParams.params = map;
        AdvertiseManager.getInstance().track(facebookParams);
    }

    /**
     * Sends the registration event with an empty registration method and no revenue.
     */
    public static void TrackRegistration() {
        Log.d(TAG, "TrackRegistration: ");
        Map<String, String> map = new HashMap<>();
        map.put("fb_registration_method", "");
        BaseParams.FacebookParams facebookParams = new BaseParams.FacebookParams();
        facebookParams.eventName = "fb_mobile_complete_registration";
        facebookParams.params = map;
        AdvertiseManager.getInstance().track(facebookParams);
    }
    /**
     * Revenue comes only from revenueInHundredths (999 becomes 9.99), with the currency
     * fixed to "USD". The content map always holds the literal "default" values.
     */
    public static void TrackPurchased(String fb_currency,String fb_content_type, String fb_content_id, String content, int revenueInHundredths) {
        Log.d(TAG, "TrackPurchased: ");
        Map<String, String> map = new HashMap<>();
        map.put("fb_num_items", "default");
        map.put("fb_content_type", "default");
        map.put("fb_content_id", "default");
        map.put("fb_content", "default");
        BaseParams.FacebookParams facebookParams = new BaseParams.FacebookParams();
        facebookParams.eventName = "fb_mobile_purchase";
        double payRevenue = revenueInHundredths / 100.0;
        facebookParams.payRevenue = payRevenue;
        facebookParams.payCurrency = "USD";
        facebookParams.params = map;
        Log.d(TAG, "TrackPurchased:payRevenue:" + payRevenue);
        AdvertiseManager.getInstance().track(facebookParams);
    }

    /**
     * The three strings go into the Facebook parameter map as given, without revenue.
     */
    public static void CompletedTutorial(String fb_success,String fb_content_id, String content) {
        Log.d(TAG, "CompletedTutorial: ");
        Map<String, String> map = new HashMap<>();
        map.put("fb_success", fb_success);
        map.put("fb_content_id", fb_content_id);
        map.put("fb_content", content);
        BaseParams.FacebookParams facebookParams = new BaseParams.FacebookParams();
        facebookParams.eventName = "fb_mobile_tutorial_completion";
        facebookParams.params = map;
        AdvertiseManager.getInstance().track(facebookParams);
    }

    public static void TrackUpdateBegin() {
        // Begin and end markers for an update; Unity is expected to call them as a pair.
        Q1SdkHelper.trackUpdateBegin();
    }

    public static void TrackUpdateEnd() {
        Q1SdkHelper.trackUpdateEnd();
    }
    /*
     * 统计打点API
     */
    public static void TrackUserLogin(int platform,String channel,String area,String uid,int level) {
        // These tracking wrappers pass their five arguments to Q1SdkHelper unchanged and in the
        // same order.
        Q1SdkHelper.trackUserLogin(platform,channel,area,uid,level);
    }
    public static void TrackUserLoginError(int platform,String channel,String area,String uid,int level) {
        // Always reports the same fixed network-error message, whatever actually caused the
        // failure.
        Q1SdkHelper.trackUserLoginError(platform,channel,area,uid,level,"msg=网络错误");
    }
    public static void TrackSelectServer(int platform,String channel,String area,String uid,int level) {
        Q1SdkHelper.trackSelectServer(platform,channel,area,uid,level);
    }
    public static void TrackCreateRole(int platform,String channel,String area,String uid,int level) {
        Q1SdkHelper.trackCreateRole(platform,channel,area,uid,level);
    }
    public static void TrackRoleLogin(int platform,String channel,String area,String uid,int level) {
        Q1SdkHelper.trackRoleLogin(platform,channel,area,uid,level);
    }
    public static void TrackLevelUp(int platform,String channel,String area,String uid,int level) {
        Q1SdkHelper.trackLevelUp(platform,channel,area,uid,level);
    }

    /**
     * Returns null when the text fails to parse or the object has no keys.
     */
    private static Map<String, String> GetMap(String paramjson ) {
        try {
            JSONObject jsonObject = new JSONObject(paramjson);

            Map<String, String> map = new HashMap<>();

            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext();) {
                String key = iter.next();

                map.put(key, jsonObject.getString(key));

                return map;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void CountReportEvent(String name,String paramjson) {

        Log.e("数数事件上报name---->", name);
        Log.e("数数事件上报参数---->", paramjson);
        // name and paramjson are passed to ReportDataHelper as raw strings; nothing is parsed or
        // checked here.
        ReportDataHelper.track(name, paramjson);
    }

    public static void Logout() {

        Q1SdkOpenApi.logout();
    }

    public static String GetPresetProperties()
    {
        // Returns the preset properties string from ReportDataHelper exactly as received, after
        // logging it.
        String properties = ReportDataHelper.getPresetProperties();
        Log.d("GetPresetProperties:",properties);
        return properties;

    }
    //角色创建上报 int serverId, String roleId, int level, String roleName, int vip, int balance, int power, int professionnumber, String newAppVersion
    public static void SSCreateRole(int serverId, String roleId, int level, String roleName, int vip, int balance, int power, int professionnumber, String newAppVersion)
    {
        Log.e("SSCreateRole---->", "");
        // All nine arguments are passed on in their declared order, so the Unity caller must match
        // this parameter order.
        ReportDataHelper.createRole(serverId,roleId,level,roleName,vip,balance,power,professionnumber,newAppVersion);
    }
    //角色登录上报
    public static void SSLogin(int serverId, int vip, String roleId, int level, int balance, int power)
    {
        Log.e("SSLogin---->", "");
        ReportDataHelper.login(serverId,vip,roleId,level,balance,power);
    }
    //设置累计充值金额上报
    public static void SSUpdateTotalRevenue(long revenue)
    {
        // Passes the accumulated recharge total as a long, with no unit conversion here.
        ReportDataHelper.updateTotalRevenue(revenue);
    }
    //角色改名上报
    public static void SSUpdateName(String name)
    {
        ReportDataHelper.updateName(name);
    }
    //角色升级上报
    public static void SSLevelUp(int level)
    {
        ReportDataHelper.levelUp(level);
    }
    //角色VIP等级上报
    public static void SSVipLevelUp(int viplevel)
    {
        ReportDataHelper.vipLevelUp(viplevel);
    }


    //得到数数统计的distinct ID
    public static String GetDeviceId() {
        // Despite the method name, the value is the distinct ID from
        // ReportDataHelper.getThinkingDistinctId.
        return ReportDataHelper.getThinkingDistinctId();
    }
}
