/*
 * Stand-in for the platform SDK's store product.
 */
package com.q1.sdk.abroad.entity;

public class ProductInfo {

    private final String productId;
    private final String type;
    private final String title;
    private final String description;
    private final String price;
    private final long price_amount_micros;
    private final String price_currency_code;

    public ProductInfo(String productId, String type, String title, String description, String price,
                       long price_amount_micros, String price_currency_code) {
        this.productId = productId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.price = price;
        this.price_amount_micros = price_amount_micros;
        this.price_currency_code = price_currency_code;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public long getPrice_amount_micros() {
        return price_amount_micros;
    }

    public String getPrice_currency_code() {
        return price_currency_code;
    }
}
