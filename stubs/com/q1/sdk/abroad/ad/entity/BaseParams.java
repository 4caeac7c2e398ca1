/*
 * Stand-in for the platform SDK's attribution event params; toString lists the fields that are set
 * (not null, zero or false).
 */
package com.q1.sdk.abroad.ad.entity;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.StringJoiner;

public class BaseParams {

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(", ", getClass().getSimpleName() + "{", "}");
        for (Field field : getClass().getFields()) {
            try {
                Object value = field.get(this);
                if (value != null && !value.equals(0) && !value.equals(0.0) && !Boolean.FALSE.equals(value)) {
                    text.add(field.getName() + "=" + value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return text.toString();
    }

    public static class FacebookParams extends BaseParams {
        public String eventName;
        public double payRevenue;
        public String payCurrency;
        public Map<String, String> params;
    }

    public static class AdjustParams extends BaseParams {
        public String eventToken;
        public double payRevenue;
        public String payCurrency;
        public String orderId;
    }

    public static class FirebaseParams extends BaseParams {
        public String eventName;
        public double payRevenue;
        public String payCurrency;
    }
}
