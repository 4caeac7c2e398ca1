/*
 * Stand-in for the platform SDK's analytics reporting (no analytics service is here): each report
 * is logged under its class name; the distinct id is generated once and the same for the whole run.
 */
package com.q1.sdk;

import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class ReportDataHelper {

    private static final String TAG = "ReportDataHelper";

    private static final String DISTINCT_ID = UUID.randomUUID().toString();

    public static void track(String name, String paramJson) {
        Log.i(TAG, "track " + name + " " + paramJson);
    }

    public static void createRole(int serverId, String roleId, int level, String roleName, int vip, int balance,
                                  int power, int professionNumber, String appVersion) {
        Log.i(TAG, "createRole serverId=" + serverId + " roleId=" + roleId + " level=" + level + " roleName="
                + roleName + " vip=" + vip + " balance=" + balance + " power=" + power + " profession="
                + professionNumber + " appVersion=" + appVersion);
    }

    public static void login(int serverId, int vip, String roleId, int level, int balance, int power) {
        Log.i(TAG, "login serverId=" + serverId + " vip=" + vip + " roleId=" + roleId + " level=" + level
                + " balance=" + balance + " power=" + power);
    }

    public static void updateTotalRevenue(long revenue) {
        Log.i(TAG, "updateTotalRevenue " + revenue);
    }

    public static void updateName(String name) {
        Log.i(TAG, "updateName " + name);
    }

    public static void levelUp(int level) {
        Log.i(TAG, "levelUp " + level);
    }

    public static void vipLevelUp(int vipLevel) {
        Log.i(TAG, "vipLevelUp " + vipLevel);
    }

    public static String getThinkingDistinctId() {
        return DISTINCT_ID;
    }

    public static String getPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("distinct_id", DISTINCT_ID);
            properties.put("manufacturer", Build.MANUFACTURER);
            properties.put("model", Build.MODEL);
            properties.put("os_version", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties.toString();
    }
}
