/*
 * Hosts the Unity game on Android and connects it to the platform SDK, AIHelp support and Firebase
 * push. onCreate starts the SDK with mCallback, passes this activity to CSharpCallJava, requests
 * permissions and asks for the push token. Login, payment and binding results arrive in mCallback
 * and are forwarded to Unity through the matching CSharpCallJava success or failure method. AIHelp
 * events are sent to Unity as small JSON strings through SendToUnity. Each lifecycle,
 * permission-result and activity-result override calls the superclass and then passes the same
 * event to Q1SdkHelper.
 */
package com.branerex.tlad.eu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayerActivity;
import com.q1.sdk.AIHelperSDK;
import com.q1.sdk.Q1SdkOpenApi;
import com.q1.sdk.abroad.callback.AihelpDefaultCallback;
import com.q1.sdk.abroad.callback.Callback;
import com.q1.sdk.abroad.callback.DefaultCallbackImpl;
import com.q1.sdk.abroad.callback.PermissionCallback;
import com.q1.sdk.abroad.callback.SessionCallback;
import com.q1.sdk.abroad.entity.AIHelpConfig;
import com.q1.sdk.abroad.entity.BindingResult;
import com.q1.sdk.abroad.entity.LoginResult;
import com.q1.sdk.abroad.entity.PaymentResult;
import com.q1.sdk.abroad.entity.UserInfo;
import com.q1.sdk.abroad.firebase.FirebasePushManager;
import com.q1.sdk.abroad.firebase.FirebaseTokenListener;

import java.util.List;

import net.aihelp.config.UserConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Public and mutable; used as the log tag by the login, binding and permission callbacks
     * below.
     */
    public static String TAG = "yuyuyu";

    private String appDomain;
    private String appId;
    private String appKey;

    @Override
    protected void onCreate(Bundle bundle) {
        // The superclass onCreate must run first on Android; mCallback is already assigned at this
        // point because field initializers run before onCreate.
        super.onCreate(bundle);
        Q1SdkHelper.init(this, mCallback);
        CSharpCallJava.SetView(this);
        requestPermissions();


        // The token arrives later in onComplete, where it is logged and handed to
        // CSharpCallJava.SetFirebaseToken.
        FirebasePushManager.getInstance().getFirebaseToken(new FirebaseTokenListener() {
            @Override
            public void onComplete(String result) {
                Log.d("firebasetoken", result);
                CSharpCallJava.SetFirebaseToken(result);
            }
        });
    }


    /**
     * Receives the SDK's login, payment and binding results once Q1SdkHelper.init has registered
     * it. Each handler treats result code 0 as success; onPaymentCallback also gives code 6 its
     * own branch.
     */
    private Callback mCallback = new DefaultCallbackImpl() {

        // Key of the comma-separated login-type list inside the user's openInfo JSON.
        final String USER_TYPE_LIST = "usertypelist";

        // Đăng nhập
        @Override
        public void onLoginCallback(LoginResult loginResult) {
            int result = loginResult.getResult();
            // The SDK message is shown as a toast for every login result, before the code is
            // checked.
            showToast(loginResult.getMessage());
            Log.d(TAG, "result.getLoginType()" + loginResult.getLoginType());
            // Code 0 sends the user info to LoginSuccess; any other code sends the SDK message and
            // the numeric code to LoginFail.
            if (result == 0) {
                UserInfo userInfo = loginResult.getUserInfo();
                // Null when openInfo cannot be parsed or has no usertypelist key; the loop is then
                // skipped.
                String[] userTypes = getUserTypeList(loginResult);
                if (userTypes != null) {
                    for (String item : userTypes) {
                        if ("1".equals(item)) {
                        } else if ("2".equals(item)) {
                        } else if ("9".equals(item)) {
                        } else if ("8".equals(item)) {
                        }
                    }
                }


                // Any exception thrown by LoginSuccess is caught and printed, so the user id below
                // is still logged.
                try {
                    CSharpCallJava.LoginSuccess(userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String uid = userInfo.getUserId();
                Log.d(TAG, "获取冰川用户 id: " + uid);
            } else {
                try {
                    CSharpCallJava.LoginFail(loginResult.getMessage(), result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 从 userinfo openinfo 中解析登陆类型，解析失败时返回 null
         */
        private String[] getUserTypeList(LoginResult loginResult) {
            // For an openInfo of {"usertypelist":"1,9"}, getString returns "1,9" and split gives
            // {"1","9"}; a value without a comma gives a one-element array.
            String openInfo = loginResult.getUserInfo().getOpenInfo();
            String[] userTypeList = null;
            try {
                JSONObject jsonObject = new JSONObject(openInfo);
                userTypeList = jsonObject.getString(USER_TYPE_LIST).split(",");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return userTypeList;
        }

        @Override
        public void onPaymentCallback(PaymentResult paymentResult) {
            // Three outcomes: 0 shows the message and calls PaySuccess; 6 opens the Google
            // permission page; any other code passes the message and code to PayFail with no
            // toast.
            int result = paymentResult.getResult();
            if (result == 0) {
                try {
                    String message = paymentResult.getMessage();
                    showToast(message);
                    CSharpCallJava.PaySuccess();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (result == 6) {
                // Unity gets no callback for code 6.
                Q1SdkOpenApi.openGooglePermissionPage();
            } else {
                String message = paymentResult.getMessage();
                try {
                    CSharpCallJava.PayFail(message, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //支付失败
            }
        }

        @Override
        public void onBindingCallback(BindingResult bindingResult) {
            int result = bindingResult.getResult();
            Log.d(TAG, "onBindingCallback() called with: bindingResult = [" + bindingResult + "]" + result);
            // Unlike payment, the binding message is shown as a toast for every result.
            showToast(bindingResult.getMessage());
            if (result == 0) {

                // On success the session is refreshed first, and the current user is read inside
                // success, so BindSuccess gets the user data read after that refresh.
                Q1SdkHelper.getLatestSession(new SessionCallback() {
                    @Override
                    public void success(String msg) {
                        UserInfo uInfo = Q1SdkHelper.currentUser();
                        // 绑定成功
                        try {
                            CSharpCallJava.BindSuccess(uInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Log.d(TAG, "刷新用户数据");
                    }

                    @Override
                    public void failure(int code, String msg) {

                    }
                });


            } else {
                // 绑定失败
                try {
                    // A failed binding sends the SDK message and the result code to BindFail.
                    CSharpCallJava.BindFail(bindingResult.getMessage(), result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void requestPermissions() {
        // Requests external-storage write and phone-state permissions with the given rationale
        // text. All three outcomes only log the permission list and change no state.
        Q1SdkHelper.requestPermissions("需要存储卡权限", new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"}, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> perms) {
                Log.d(TAG, "onPermissionsGranted() called with: list = [" + perms + "]");

            }

            @Override
            public void onPermissionsDenied(List<String> perms) {
                Log.d(TAG, "onPermissionsDenied() called with: list = [" + perms + "]");
            }

            @Override
            public void onPermissionsPermanentlyDenied(List<String> perms) {
                Log.d(TAG, "onPermissionsPermanentlyDenied() called with: list = [" + perms + "]");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls the superclass first and then Q1SdkHelper, which passes
        // the event to Q1PlatformSDK; dropping one would stop that event from reaching the SDK.
        Q1SdkHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Q1SdkHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Q1SdkHelper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Q1SdkHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Q1SdkHelper.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results go to Q1SdkHelper, the same helper that requestPermissions uses to make
        // the request.
        Q1SdkHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Q1SdkHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * AIHelp listener that initAIHelp attaches. The first three handlers call the superclass, log,
     * and send Unity a one-key JSON string under the matching CSharpCallJava message constant.
     */
    AihelpDefaultCallback aihelpDefaultCallback = new AihelpDefaultCallback() {
        @Override
        public void onAIHelpInitialized() {
            super.onAIHelpInitialized();
            Log.d("onAIHelpInitialized", "aihlep init suc");
            try {

                JSONObject json = new JSONObject();
                // Sends {"onAIHelpInitialized":"Success"}; put declares the checked JSONException,
                // so the catch is required.
                json.put("onAIHelpInitialized", "Success");
                CSharpCallJava.SendToUnity(CSharpCallJava.ONAIHELPINITIALIZED, json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessageCountArrived(int count) {
            super.onMessageCountArrived(count);
            Log.d("onMessageCountArrived", count + "");
            try {
                JSONObject json = new JSONObject();
                // A count of 3 gives {"val":3}; the unread flag below uses the same val key, for
                // example {"val":true}.
                json.put("val", count);
                CSharpCallJava.SendToUnity(CSharpCallJava.ONMESSAGECOUNTARRIVED, json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOperationUnreadChanged(boolean hasUnread) {
            super.onOperationUnreadChanged(hasUnread);
            Log.d("nOperationUnreadChanged", hasUnread + "");
            try {
                JSONObject json = new JSONObject();
                json.put("val", hasUnread);
                CSharpCallJava.SendToUnity(CSharpCallJava.ONPERATIONUNREADCHANGED, json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNetworkCheckResult(String diagnosisResult) {
            // Only calls the superclass; network diagnosis results are not forwarded to Unity.
            super.onNetworkCheckResult(diagnosisResult);
        }


    };

    /**
     * Builds the AIHelp config from the arguments and attaches aihelpDefaultCallback, so the
     * AIHelp handlers above run only after this has been called. The parameter order is key,
     * domain, then id.
     */
    public void initAIHelp(String appkey, String appDomain, String appID) {
        AIHelpConfig aiHelpConfig = new AIHelpConfig();
        aiHelpConfig.setAppDomain(appDomain);
        aiHelpConfig.setAppId(appID);
        aiHelpConfig.setAppKey(appkey);
        aiHelpConfig.setAihelpCallback(aihelpDefaultCallback);
        AIHelperSDK.init(MainActivity.this, aiHelpConfig);
    }


    /**
     * The server id goes into the user name and the VIP level into the user tags. Any exception
     * from the builder is swallowed, and config is then passed to AIHelperSDK.updateUserInfo as
     * null.
     */
    public void updateUserInfo(String userId, String serverId, String vipLevel) {
        UserConfig config = null;
        try {
            config = new UserConfig.Builder()
                    .setUserId(userId)
                    .setUserName(serverId)
                    .setUserTags(vipLevel)
                    .build();
        } catch (Exception e) {
            config = null;
        }

        AIHelperSDK.updateUserInfo(config);
    }

    public void shopOperation(int operationType, String orderId, int productId, String goodsName, boolean consumePoint) {
        AIHelperSDK.showOperation(operationType, orderId, productId, goodsName, consumePoint);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
