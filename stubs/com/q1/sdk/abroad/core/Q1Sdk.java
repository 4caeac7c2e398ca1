/*
 * Stand-in for the platform SDK's shared instance: keeps the pay type; no debug switch reaches it.
 */
package com.q1.sdk.abroad.core;

import android.util.Log;

public class Q1Sdk {

    private static final Q1Sdk INSTANCE = new Q1Sdk();

    private int payType;

    public static Q1Sdk sharedInstance() {
        return INSTANCE;
    }

    public void setPayType(int payType) {
        this.payType = payType;
        Log.i("Q1Sdk", "setPayType " + payType);
    }

    public boolean isDebug() {
        return false;
    }
}
