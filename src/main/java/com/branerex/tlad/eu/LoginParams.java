/*
 * Pairs a login success flag with a user-info string in public fields.
 */
package com.branerex.tlad.eu;

public class LoginParams {

    public boolean IsSuccess;

    public String UserInfo;

    public LoginParams(boolean isSuccess, String userInfo) {
        IsSuccess = isSuccess;
        UserInfo = userInfo;
    }
}
