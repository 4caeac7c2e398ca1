/*
 * Stand-in for the platform SDK's ad event params.
 */
package com.q1.sdk.abroad.ad.entity;

import java.util.Map;

public class AdParams extends BaseParams {

    public String eventToken;
    public String eventName;
    public Map<String, String> params;
    public double payRevenue;
    public String payCurrency;
    public String orderId;
    public String contentData;
    public String contentId;
    public String contentType;
    public double price;
    public String registrationMethod;
    public boolean success;
    public String description;
    public String adType;
    public boolean paymentInfoAvailable;
    public int numItems;
    public double totalPrice;
    public int maxRatingValue;
    public double ratingGiven;
    public String searchString;
    public double totalValue;
    public String level;
}
