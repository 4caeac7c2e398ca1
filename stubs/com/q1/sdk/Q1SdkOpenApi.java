/*
 * Stand-in for the platform SDK's account and store API (no sign-in service or store is here): it
 * keeps the signed-in user in memory, logs each call under its class name and answers through the
 * callback that Q1PlatformSDK.onCreate was given.
 */
package com.q1.sdk;

import android.util.Log;

import com.q1.sdk.abroad.callback.QueryProductInfoCallback;
import com.q1.sdk.abroad.callback.SessionCallback;
import com.q1.sdk.abroad.entity.BindingResult;
import com.q1.sdk.abroad.entity.LoginResult;
import com.q1.sdk.abroad.entity.ProductInfo;
import com.q1.sdk.abroad.entity.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Q1SdkOpenApi {

    private static final String TAG = "Q1SdkOpenApi";

    private static final int FACEBOOK = 1;
    private static final int GOOGLE = 2;
    private static final int HUAWEI = 8;
    private static final int AMAZON = 9;

    private static UserInfo user;

    private static int platform;

    public static void facebookLogin() {
        loginWithPlatform(FACEBOOK);
    }

    public static void googleLogin() {
        loginWithPlatform(GOOGLE);
    }

    public static void hwLogin() {
        loginWithPlatform(HUAWEI);
    }

    public static void amazonLogin() {
        loginWithPlatform(AMAZON);
    }

    public static void loginWithPlatform(int platformType) {
        Log.i(TAG, "loginWithPlatform " + platformType);
        platform = platformType;
        user = signedIn(UUID.randomUUID().toString(), String.valueOf(platformType));
        Q1PlatformSDK.config.callback.onLoginCallback(new LoginResult(0, "login success", platform, user));
    }

    public static void autoLogin() {
        Log.i(TAG, "autoLogin");
        if (user == null) {
            Q1PlatformSDK.config.callback.onLoginCallback(new LoginResult(1, "no user signed in", 0, null));
            return;
        }
        user = signedIn(user.getUserId(), user.getUserTypeList());
        Q1PlatformSDK.config.callback.onLoginCallback(new LoginResult(0, "auto login success", platform, user));
    }

    public static void logout() {
        Log.i(TAG, "logout " + (user == null ? null : user.getUserId()));
        user = null;
        platform = 0;
    }

    public static void binding(int platformType) {
        Log.i(TAG, "binding " + platformType);
        if (user == null) {
            Q1PlatformSDK.config.callback.onBindingCallback(new BindingResult(1, "no user signed in"));
            return;
        }
        String types = user.getUserTypeList();
        if (!Arrays.asList(types.split(",")).contains(String.valueOf(platformType))) {
            types += "," + platformType;
        }
        user = signedIn(user.getUserId(), types);
        Q1PlatformSDK.config.callback.onBindingCallback(new BindingResult(0, "binding success"));
    }

    public static void getLatestSession(SessionCallback sessionCallback) {
        if (user == null) {
            sessionCallback.failure(1, "no user signed in");
        } else {
            sessionCallback.success(user.getSession());
        }
    }

    public static UserInfo currentUser() {
        return user;
    }

    public static int getLatestLoginPlatform() {
        return platform;
    }

    public static void querySkuDetailsAsync(String[] ids, String type, QueryProductInfoCallback callback) {
        Log.i(TAG, "querySkuDetailsAsync " + Arrays.toString(ids) + " " + type);
        if (!"inapp".equals(type) && !"subs".equals(type)) {
            callback.onFailed(1, "unknown product type: " + type);
            return;
        }
        List<ProductInfo> products = new ArrayList<>();
        for (String id : ids) {
            products.add(new ProductInfo(id, type, "", "", "", 0, ""));
        }
        callback.onSuccess(products);
    }

    public static void openGooglePermissionPage() {
        Log.i(TAG, "openGooglePermissionPage");
    }

    /**
     * The user with a new session; openInfo carries the same type list.
     */
    private static UserInfo signedIn(String userId, String userTypeList) {
        return new UserInfo(UUID.randomUUID().toString(), userId,
                "{\"usertypelist\":\"" + userTypeList + "\"}", userTypeList, "");
    }
}
