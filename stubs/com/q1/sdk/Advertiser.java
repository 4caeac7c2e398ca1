/*
 * Stand-in for the platform SDK's ad event service (no ad network is here): each event is logged
 * under its class name with its method, its params and the super properties registered so far.
 */
package com.q1.sdk;

import android.util.Log;

import com.q1.sdk.abroad.ad.entity.AdParams;

import java.util.HashMap;
import java.util.Map;

public class Advertiser {

    private static final String TAG = "Advertiser";

    private static final Advertiser INSTANCE = new Advertiser();

    private final Map<String, String> superProperties = new HashMap<>();

    public static Advertiser getInstance() {
        return INSTANCE;
    }

    public void registerSuperProperties(Map<String, String> params) {
        superProperties.putAll(params);
        Log.i(TAG, "registerSuperProperties " + superProperties);
    }

    public void clearSuperProperties() {
        superProperties.clear();
        Log.i(TAG, "clearSuperProperties");
    }

    private void log(String method, AdParams adParams) {
        Log.i(TAG, method + " " + adParams + " super=" + superProperties);
    }

    public void trackPayment(AdParams adParams) {
        log("trackPayment", adParams);
    }

    public void trackEvent(AdParams adParams) {
        log("trackEvent", adParams);
    }

    public void trackInstallApp(AdParams adParams) {
        log("trackInstallApp", adParams);
    }

    public void trackAdd2Card(AdParams adParams) {
        log("trackAdd2Card", adParams);
    }

    public void trackCompleteRegistration(AdParams adParams) {
        log("trackCompleteRegistration", adParams);
    }

    public void trackCompleteTutorial(AdParams adParams) {
        log("trackCompleteTutorial", adParams);
    }

    public void trackUnlockAchievement(AdParams adParams) {
        log("trackUnlockAchievement", adParams);
    }

    public void trackAdClick(AdParams adParams) {
        log("trackAdClick", adParams);
    }

    public void trackAdImpression(AdParams adParams) {
        log("trackAdImpression", adParams);
    }

    public void trackAddPaymentInfo(AdParams adParams) {
        log("trackAddPaymentInfo", adParams);
    }

    public void trackContact(AdParams adParams) {
        log("trackContact", adParams);
    }

    public void trackCustomizeProduct(AdParams adParams) {
        log("trackCustomizeProduct", adParams);
    }

    public void trackDonate(AdParams adParams) {
        log("trackDonate", adParams);
    }

    public void trackFindLocation(AdParams adParams) {
        log("trackFindLocation", adParams);
    }

    public void trackInitiateCheckout(AdParams adParams) {
        log("trackInitiateCheckout", adParams);
    }

    public void trackRate(AdParams adParams) {
        log("trackRate", adParams);
    }

    public void trackSchedule(AdParams adParams) {
        log("trackSchedule", adParams);
    }

    public void trackSearch(AdParams adParams) {
        log("trackSearch", adParams);
    }

    public void trackSpendCredits(AdParams adParams) {
        log("trackSpendCredits", adParams);
    }

    public void trackStartTrial(AdParams adParams) {
        log("trackStartTrial", adParams);
    }

    public void trackSubmitApplication(AdParams adParams) {
        log("trackSubmitApplication", adParams);
    }

    public void trackSubscribe(AdParams adParams) {
        log("trackSubscribe", adParams);
    }

    public void trackAchieveLevel(AdParams adParams) {
        log("trackAchieveLevel", adParams);
    }

    public void trackViewContent(AdParams adParams) {
        log("trackViewContent", adParams);
    }
}
