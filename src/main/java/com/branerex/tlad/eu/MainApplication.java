/*
 * Runs once when the app process starts: initializes the AdvertiseManager singleton with the flag
 * false, then tracks a Facebook fb_mobile_activate_app event through the same instance.
 */
package com.branerex.tlad.eu;

import android.app.Application;
import android.util.Log;

import com.q1.sdk.AdvertiseManager;
import com.q1.sdk.abroad.ad.entity.BaseParams;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AdvertiseManager.getInstance().init(this, false);
        Log.d("===========", "MainApplication: ");
        BaseParams.FacebookParams facebookParams = new BaseParams.FacebookParams();
        facebookParams.eventName = "fb_mobile_activate_app";
        Log.d("===========", "MainApplication22222222222: ");
        AdvertiseManager.getInstance().track(facebookParams);
    }
}
