/*
 * Stand-in for the platform SDK's signed-in user.
 */
package com.q1.sdk.abroad.entity;

public class UserInfo {

    private final String session;
    private final String userId;
    private final String openInfo;
    private final String userTypeList;
    private final String extra;

    public UserInfo(String session, String userId, String openInfo, String userTypeList, String extra) {
        this.session = session;
        this.userId = userId;
        this.openInfo = openInfo;
        this.userTypeList = userTypeList;
        this.extra = extra;
    }

    public String getSession() {
        return session;
    }

    public String getUserId() {
        return userId;
    }

    public String getOpenInfo() {
        return openInfo;
    }

    public String getUserTypeList() {
        return userTypeList;
    }

    public String getExtra() {
        return extra;
    }
}
