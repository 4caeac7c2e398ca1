/*
 * Stand-in for the platform SDK's start-up settings.
 */
package com.q1.sdk.abroad.entity;

import com.q1.sdk.abroad.callback.Callback;

public class SdkConfig {

    public final int loginType;
    public final int payType;
    public final int environment;
    public final Callback callback;
    public final boolean logcat;

    private SdkConfig(Builder builder) {
        loginType = builder.loginType;
        payType = builder.payType;
        environment = builder.environment;
        callback = builder.callback;
        logcat = builder.logcat;
    }

    @Override
    public String toString() {
        return "SdkConfig{loginType=" + loginType + ", payType=" + payType + ", environment=" + environment
                + ", callback=" + (callback != null) + ", logcat=" + logcat + "}";
    }

    public static class Builder {
        private int loginType;
        private int payType;
        private int environment;
        private Callback callback;
        private boolean logcat;

        public Builder loginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder payType(int payType) {
            this.payType = payType;
            return this;
        }

        public Builder environment(int environment) {
            this.environment = environment;
            return this;
        }

        public Builder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder logcat(boolean logcat) {
            this.logcat = logcat;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
