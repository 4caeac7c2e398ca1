/*
 * Stand-in for the platform SDK's login result: result 0 is a sign-in of userInfo on loginType.
 */
package com.q1.sdk.abroad.entity;

public class LoginResult {

    private final int result;
    private final String message;
    private final int loginType;
    private final UserInfo userInfo;

    public LoginResult(int result, String message, int loginType, UserInfo userInfo) {
        this.result = result;
        this.message = message;
        this.loginType = loginType;
        this.userInfo = userInfo;
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getLoginType() {
        return loginType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
