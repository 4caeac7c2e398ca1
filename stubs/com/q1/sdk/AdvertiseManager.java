/*
 * Stand-in for the platform SDK's attribution service (Facebook, Adjust and Firebase are not here):
 * each call is logged under its class name.
 */
package com.q1.sdk;

import android.content.Context;
import android.util.Log;

import com.q1.sdk.abroad.ad.entity.BaseParams;

public class AdvertiseManager {

    private static final String TAG = "AdvertiseManager";

    private static final AdvertiseManager INSTANCE = new AdvertiseManager();

    public static AdvertiseManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
        Log.i(TAG, "init " + context.getClass().getSimpleName() + " debug=" + debug);
    }

    public void track(BaseParams... params) {
        for (BaseParams param : params) {
            Log.i(TAG, "track " + param);
        }
    }
}
