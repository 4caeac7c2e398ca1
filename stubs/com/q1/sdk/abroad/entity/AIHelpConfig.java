/*
 * Stand-in for the customer-support SDK's settings.
 */
package com.q1.sdk.abroad.entity;

import com.q1.sdk.abroad.callback.AihelpDefaultCallback;

public class AIHelpConfig {

    public String appDomain;
    public String appId;
    public String appKey;
    public AihelpDefaultCallback aihelpCallback;

    public void setAppDomain(String appDomain) {
        this.appDomain = appDomain;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAihelpCallback(AihelpDefaultCallback aihelpCallback) {
        this.aihelpCallback = aihelpCallback;
    }
}
