/*
 * Static facade over Q1PlatformSDK, Q1SdkOpenApi and the Advertiser tracker; it keeps no state of
 * its own. MainActivity calls init in onCreate with the callback that receives login, payment and
 * binding results, and it relays its lifecycle, permission and activity results through the
 * methods here. Payment, binding, login and session calls go straight to the SDK. Role events are
 * built by generateEventParams. Every ad-tracking method gets a fresh AdParams from
 * productionAdParams, fills the fields its event needs, and passes it to one Advertiser method.
 */
package com.branerex.tlad.eu;

import android.app.Activity;
import android.content.Intent;

import com.q1.sdk.Advertiser;
import com.q1.sdk.Q1PlatformSDK;
import com.q1.sdk.Q1SdkOpenApi;
import com.q1.sdk.abroad.ad.entity.AdParams;
import com.q1.sdk.abroad.callback.Callback;
import com.q1.sdk.abroad.callback.PermissionCallback;
import com.q1.sdk.abroad.callback.SessionCallback;
import com.q1.sdk.abroad.entity.PayParams;
import com.q1.sdk.abroad.entity.SdkConfig;
import com.q1.sdk.abroad.entity.UserInfo;
import com.q1.sdk.abroad.report.entity.EventParams;

import java.util.Map;

public class Q1SdkHelper {

    // 初始化 SDK
    public static void init(Activity activity, Callback callback) {
        // The login, pay and environment codes are fixed numbers, and SDK logcat output is
        // enabled; the callback given here receives every login, payment and binding result.
        Q1PlatformSDK.onCreate(activity,
                new SdkConfig.Builder()
                        .loginType(1)
                        .payType(5)
                        .environment(4)
                        .callback(callback)
                        .logcat(true)
                        .build());
    }

    // Yêu cầu thanh toán
    public static void pay(String productId, String roleId, String orderNo, String orderSign, String amount, String currency, String userId, int serverId, String notifyUrl, String developerPayload) {
        // Fills PayParams from the arguments. notifyUrl is written to both notify_url and
        // payNotifyUrl, and amount stays a string. The order sign is supplied by the caller;
        // Utils.orderSign shows a way to derive it from orderItem, orderNo, money, userId and
        // currencyType.
        PayParams payParams = new PayParams();
        payParams.orderItem = productId;  //id gói sản phẩm
        payParams.roleId = roleId; //id nv
        payParams.orderSign = orderSign;//chuổi bảo mật
        payParams.orderNo = orderNo;//chuổi mã đơn
        payParams.money = amount;//giá tiền
        payParams.currencyType = currency;//loại tiền tệ
        payParams.userId = userId;//id người dùng
        payParams.serverId = serverId;
        payParams.notify_url = notifyUrl;
        payParams.payNotifyUrl = notifyUrl;
        payParams.developerPayload = developerPayload;
        Q1PlatformSDK.pay(payParams);
    }

    public static void binding(int platformType) {
        Q1SdkOpenApi.binding(platformType);
    }

    public static void logout() {
        Q1SdkOpenApi.logout();
    }

    public static void requestPermissions(String rationale, String[] permissions, PermissionCallback permissionCallback) {
        // MainActivity requests its startup permissions through this method, and forwards its
        // onRequestPermissionsResult to the method of that name below.
        Q1PlatformSDK.requestPermissions(rationale, permissions, permissionCallback);
    }

    public static void onStart() {
        // These lifecycle wrappers add no checks; the SDK receives the events in the order
        // MainActivity calls them.
        Q1PlatformSDK.onStart();
    }

    public static void onResume() {
        Q1PlatformSDK.onResume();
    }

    public static void onPause() {
        Q1PlatformSDK.onPause();
    }

    public static void onStop() {
        Q1PlatformSDK.onStop();
    }

    public static void onDestroy() {
        Q1PlatformSDK.onDestroy();
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Q1PlatformSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Q1PlatformSDK.onActivityResult(requestCode, resultCode, data);
    }

    // Get Session
    public static void getLatestSession(SessionCallback sessionCallback) {
        // MainActivity calls this after a successful binding and reads currentUser inside the
        // success callback.
        Q1SdkOpenApi.getLatestSession(sessionCallback);
    }

    //获取当前用户
    public static UserInfo currentUser() {
        // Returns the user the SDK holds at the moment of the call; MainActivity reads it only
        // once getLatestSession has succeeded.
        return Q1SdkOpenApi.currentUser();
    }

    /*获取最新登陆的平台
     */
    public static int getLatestLoginPlatform() {
        return Q1SdkOpenApi.getLatestLoginPlatform();
    }

    public static void loginWithPlatform(int platformType) {
        // Takes a platform code chosen by the caller; the Google, Facebook, Huawei and Amazon
        // helpers below each call a dedicated SDK method instead.
        Q1SdkOpenApi.loginWithPlatform(platformType);
    }

    //google 登陆
    public static void googleLogin() {
        Q1SdkOpenApi.googleLogin();
    }

    //facebook 登陆
    public static void facebookLogin() {
        Q1SdkOpenApi.facebookLogin();
    }

    //HUAWEI 登陆
    public static void huaweiLogin() {
        Q1SdkOpenApi.hwLogin();
    }

    //amazon 登陆
    public static void amazonLogin() {
        Q1SdkOpenApi.amazonLogin();
    }

    public static void trackUpdateEnd() {
        // All three update trackers pass an empty extra string.
        String extra = "";
        Q1PlatformSDK.trackUpdateEnd(extra);
    }

    public static void trackUpdateError() {
        String extra = "";
        Q1PlatformSDK.trackUpdateError(extra);
    }

    public static void trackUpdateBegin() {
        String extra = "";
        Q1PlatformSDK.trackUpdateBegin(extra);
    }

    public static void adPayment(String eventToken, double payRevenue, String payCurrency, String orderId) {
        // Uses the one-argument productionAdParams, so eventName stays null; revenue, currency and
        // order id are set before trackPayment.
        AdParams adParams = productionAdParams(eventToken);
        adParams.payRevenue = payRevenue;
        adParams.payCurrency = payCurrency;
        adParams.orderId = orderId;
        Advertiser.getInstance().trackPayment(adParams);
    }

    public static void registerSuperProperties(Map<String, String> params) {
        // A null map is ignored rather than passed to the Advertiser.
        if (params != null) {
            Advertiser.getInstance().registerSuperProperties(params);
        }
    }

    public static void clearSuperProperties() {
        Advertiser.getInstance().clearSuperProperties();
    }

    public static void adEvent(String eventToken, String eventName) {
        // Delegates with a null params map, so the battle, level and pay-time helpers send only
        // the token and a fixed name.
        adEvent(eventToken, eventName, null);
    }

    public static void adEvent(String eventToken, String eventName, Map<String, String> params) {
        AdParams adParams = productionAdParams(eventToken, eventName);
        adParams.params = params;
        Advertiser.getInstance().trackEvent(adParams);
    }

    /**
     * use role data
     */
    public static void trackUserLogin(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        // All five role trackers build EventParams the same way through generateEventParams; only
        // trackUserLoginError adds an extra string, set on the built object.
        Q1PlatformSDK.trackUserLogin(generateEventParams(serverId, userId, roleId, roleName, roleLevel));
    }

    public static void trackUserLoginError(int serverId, String userId, String roleId, String roleName, int roleLevel, String extra) {
        EventParams eventParams = generateEventParams(serverId, userId, roleId, roleName, roleLevel);
        eventParams.setExtra(extra);
        Q1PlatformSDK.trackUserLoginError(eventParams);
    }

    public static void trackSelectServer(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        Q1PlatformSDK.trackSelectServer(generateEventParams(serverId, userId, roleId, roleName, roleLevel));
    }

    public static void trackCreateRole(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        Q1PlatformSDK.trackCreateRole(generateEventParams(serverId, userId, roleId, roleName, roleLevel));
    }

    public static void trackRoleLogin(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        Q1PlatformSDK.trackRoleLogin(generateEventParams(serverId, userId, roleId, roleName, roleLevel));
    }

    public static void trackLevelUp(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        Q1PlatformSDK.trackLevelUp(generateEventParams(serverId, userId, roleId, roleName, roleLevel));
    }

    //build role data
    public static EventParams generateEventParams(int serverId, String userId, String roleId, String roleName, int roleLevel) {
        // Role data holds only server, user, role id, role name and level; callers that need extra
        // set it afterwards.
        return new EventParams.Builder().serverId(serverId).userId(userId).roleId(roleId).roleName(roleName).roleLevel(roleLevel).build();
    }

    public static void battleA(String eventToken) {
        // Each battle, level and pay-time helper is adEvent with a fixed name; for example,
        // battleA(token) tracks BATTLE_A with that token and no params.
        adEvent(eventToken, "BATTLE_A");
    }

    public static void battleB(String eventToken) {
        adEvent(eventToken, "BATTLE_B");
    }

    public static void battleC(String eventToken) {
        adEvent(eventToken, "BATTLE_C");
    }

    public static void battleD(String eventToken) {
        adEvent(eventToken, "BATTLE_D");
    }

    public static void battleE(String eventToken) {
        adEvent(eventToken, "BATTLE_E");
    }

    public static void battleF(String eventToken) {
        adEvent(eventToken, "BATTLE_F");
    }

    public static void battleG(String eventToken) {
        adEvent(eventToken, "BATTLE_G");
    }

    public static void levelA(String eventToken) {
        adEvent(eventToken, "LEVEL_A");
    }

    public static void levelB(String eventToken) {
        adEvent(eventToken, "LEVEL_B");
    }

    public static void levelC(String eventToken) {
        adEvent(eventToken, "LEVEL_C");
    }

    public static void levelD(String eventToken) {
        adEvent(eventToken, "LEVEL_D");
    }

    public static void levelE(String eventToken) {
        adEvent(eventToken, "LEVEL_E");
    }

    public static void payTimeA(String eventToken) {
        adEvent(eventToken, "PAYTIME_A");
    }

    public static void payTimeB(String eventToken) {
        adEvent(eventToken, "PAYTIME_B");
    }

    public static void payTimeC(String eventToken) {
        adEvent(eventToken, "PAYTIME_C");
    }

    public static void payTimeD(String eventToken) {
        adEvent(eventToken, "PAYTIME_D");
    }

    public static void payTimeE(String eventToken) {
        adEvent(eventToken, "PAYTIME_E");
    }

    private static AdParams productionAdParams(String eventToken) {
        // Leaves eventName null; every tracker that calls it uses a dedicated Advertiser method
        // rather than trackEvent, which gets its name through the two-argument form.
        return productionAdParams(eventToken, null);
    }

    private static AdParams productionAdParams(String eventToken, String eventName) {
        // A new AdParams is made on each call, so values never carry over between events; fields a
        // caller does not set keep the AdParams defaults.
        AdParams adParams = new AdParams();
        adParams.eventToken = eventToken;
        adParams.eventName = eventName;
        return adParams;
    }

    /**
     * Event 用户安装了应用程序
     */
    public static void installApp(String eventToken) {
        AdParams adParams = productionAdParams(eventToken);
        Advertiser.getInstance().trackInstallApp(adParams);
    }

    /**
     * Event 用户添加商品到购物车中
     */
    public static void add2Card(String eventToken, String contentData, String contentId, String contentType,
                                String payCurrency, double price) {
        AdParams adParams = productionAdParams(eventToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.payCurrency = payCurrency;
        adParams.price = price;
        Advertiser.getInstance().trackAdd2Card(adParams);
    }

    /**
     * Event 用户填完了注册表格
     */
    public static void completeRegistration(String eventToken, String registrationMethod) {
        AdParams adParams = productionAdParams(eventToken);
        // Only the registration method is added to the token.
        adParams.registrationMethod = registrationMethod;
        Advertiser.getInstance().trackCompleteRegistration(adParams);
    }

    /**
     * Event 用户完成了教程
     */
    public static void completeTutorial(String eventToken, String contentData, String contentId, boolean success) {
        AdParams adParams = productionAdParams(eventToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.success = success;
        Advertiser.getInstance().trackCompleteTutorial(adParams);
    }

    /**
     * Event 解锁成就
     */
    public static void unlockAchievement(String eventToken, String description) {
        AdParams adParams = productionAdParams(eventToken);
        adParams.description = description;
        Advertiser.getInstance().trackUnlockAchievement(adParams);
    }

    public static void adClick(String eventToken, String adType) {
        AdParams adParams = productionAdParams(eventToken);
        // adClick and adImpression fill the same adType field and differ only in the Advertiser
        // method they call.
        adParams.adType = adType;
        Advertiser.getInstance().trackAdClick(adParams);
    }

    public static void adImpression(String eventToken, String adType) {
        AdParams adParams = productionAdParams(eventToken);
        adParams.adType = adType;
        Advertiser.getInstance().trackAdImpression(adParams);
    }

    public static void addPaymentInfo(String eventToken, boolean success) {
        AdParams adParams = productionAdParams(eventToken);
        // Only the success flag is set alongside the token.
        adParams.success = success;
        Advertiser.getInstance().trackAddPaymentInfo(adParams);
    }

    public static void contact(String eventToken) {
        // contact, customizeProduct, donate, findLocation, schedule and submitApplication send the
        // token alone, with eventName null.
        AdParams adParams = productionAdParams(eventToken);
        Advertiser.getInstance().trackContact(adParams);
    }

    public static void customizeProduct(String eventToken) {
        AdParams adParams = productionAdParams(eventToken);
        Advertiser.getInstance().trackCustomizeProduct(adParams);
    }

    public static void donate(String eventToken) {
        AdParams adParams = productionAdParams(eventToken);
        Advertiser.getInstance().trackDonate(adParams);
    }

    public static void findLocation(String eventToken) {
        AdParams adParams = productionAdParams(eventToken);
        Advertiser.getInstance().trackFindLocation(adParams);
    }

    public static void initiateCheckout(String eventToken, String contentData, String contentId, String contentType,
                                        int numItems, boolean paymentInfoAvailable, String payCurrency, double totalPrice) {
        // Sets the most fields of any tracker here. It uses totalPrice, a separate field from the
        // price set by add2Card, viewContent, startTrial and subscribe.
        AdParams adParams = productionAdParams(eventToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.paymentInfoAvailable = paymentInfoAvailable;
        adParams.numItems = numItems;
        adParams.payCurrency = payCurrency;
        adParams.totalPrice = totalPrice;
        Advertiser.getInstance().trackInitiateCheckout(adParams);
    }

    public static void rate(String eventToken, String contentData, String contentId, String contentType,
                            int maxRatingValue, double ratingGiven) {
        // maxRatingValue is an int and ratingGiven a double, so a rating such as 4.5 out of 5 is
        // sent as given.
        AdParams adParams = productionAdParams(eventToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.maxRatingValue = maxRatingValue;
        adParams.ratingGiven = ratingGiven;
        Advertiser.getInstance().trackRate(adParams);
    }

    public static void schedule(String eventToken) {
        AdParams adParams = productionAdParams(eventToken);
        Advertiser.getInstance().trackSchedule(adParams);
    }

    public static void search(String eventToken, String contentData, String contentId, String contentType,
                              String searchString, boolean success) {
        // Sends the search text together with the content fields and a success flag.
        AdParams adParams = productionAdParams(eventToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.searchString = searchString;
        adParams.success = success;
        Advertiser.getInstance().trackSearch(adParams);
    }

    public static void spendCredits(String eventToken, String contentData, String contentId, String contentType,
                                    double totalValue) {
        // totalValue is the only amount set here; no currency is attached.
        AdParams adParams = productionAdParams(eventToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.totalValue = totalValue;
        Advertiser.getInstance().trackSpendCredits(adParams);
    }

    public static void startTrial(String eventToken, String orderId, String payCurrency, double price) {
        // startTrial and subscribe fill the same order id, currency and price fields and differ
        // only in the Advertiser method.
        AdParams adParams = productionAdParams(eventToken);
        adParams.orderId = orderId;
        adParams.payCurrency = payCurrency;
        adParams.price = price;
        Advertiser.getInstance().trackStartTrial(adParams);
    }

    public static void submitApplication(String eventToken) {
        AdParams adParams = productionAdParams(eventToken);
        Advertiser.getInstance().trackSubmitApplication(adParams);
    }

    public static void subscribe(String eventToken, String orderId, String payCurrency, double price) {
        AdParams adParams = productionAdParams(eventToken);
        adParams.orderId = orderId;
        adParams.payCurrency = payCurrency;
        adParams.price = price;
        Advertiser.getInstance().trackSubscribe(adParams);
    }

    public static void achieveLevel(String eventToken, String level) {
        AdParams adParams = productionAdParams(eventToken);
        // level is a String, so a numeric level is passed as text such as "10".
        adParams.level = level;
        Advertiser.getInstance().trackAchieveLevel(adParams);
    }

    public static void viewContent(String eventToken, String contentData, String contentId, String contentType,
                                   String payCurrency, double price) {
        // Same fields as add2Card, sent through trackViewContent.
        AdParams adParams = productionAdParams(eventToken);
        adParams.contentData = contentData;
        adParams.contentId = contentId;
        adParams.contentType = contentType;
        adParams.payCurrency = payCurrency;
        adParams.price = price;
        Advertiser.getInstance().trackViewContent(adParams);
    }
}
