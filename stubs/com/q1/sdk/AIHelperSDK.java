/*
 * Stand-in for the customer-support SDK (no support service is here): each call is logged under its
 * class name, and init reports through the config's callback that it is initialised.
 */
package com.q1.sdk;

import android.app.Activity;
import android.util.Log;

import com.q1.sdk.abroad.entity.AIHelpConfig;

import net.aihelp.config.UserConfig;

public class AIHelperSDK {

    private static final String TAG = "AIHelperSDK";

    public static void init(Activity activity, AIHelpConfig config) {
        Log.i(TAG, "init key=" + config.appKey + " domain=" + config.appDomain + " appId=" + config.appId);
        config.aihelpCallback.onAIHelpInitialized();
    }

    public static void updateUserInfo(UserConfig config) {
        if (config == null) {
            Log.i(TAG, "updateUserInfo: no user config");
        } else {
            Log.i(TAG, "updateUserInfo userId=" + config.getUserId() + " userName=" + config.getUserName()
                    + " userTags=" + config.getUserTags());
        }
    }

    public static void showOperation(int operationType, String orderId, int productId, String goodsName,
                                     boolean consumePoint) {
        Log.i(TAG, "showOperation " + operationType + " " + orderId + " " + productId + " " + goodsName + " "
                + consumePoint);
    }
}
