/*
 * Stand-in for the platform SDK's answer to a product query.
 */
package com.q1.sdk.abroad.callback;

import com.q1.sdk.abroad.entity.ProductInfo;

import java.util.List;

public interface QueryProductInfoCallback {

    void onSuccess(List<ProductInfo> list);

    void onFailed(int errorCode, String failInfo);
}
