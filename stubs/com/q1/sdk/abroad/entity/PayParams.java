/*
 * Stand-in for the platform SDK's order.
 */
package com.q1.sdk.abroad.entity;

public class PayParams {

    public String orderItem;
    public String roleId;
    public String orderSign;
    public String orderNo;
    public String money;
    public String currencyType;
    public String userId;
    public int serverId;
    public String notify_url;
    public String payNotifyUrl;
    public String developerPayload;

    @Override
    public String toString() {
        return "PayParams{orderItem=" + orderItem + ", roleId=" + roleId + ", orderSign=" + orderSign
                + ", orderNo=" + orderNo + ", money=" + money + ", currencyType=" + currencyType
                + ", userId=" + userId + ", serverId=" + serverId + ", notify_url=" + notify_url
                + ", payNotifyUrl=" + payNotifyUrl + ", developerPayload=" + developerPayload + "}";
    }
}
