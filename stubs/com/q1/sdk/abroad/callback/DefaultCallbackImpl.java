/*
 * Stand-in for the platform SDK's default Callback: every result is ignored until overridden.
 */
package com.q1.sdk.abroad.callback;

import com.q1.sdk.abroad.entity.BindingResult;
import com.q1.sdk.abroad.entity.LoginResult;
import com.q1.sdk.abroad.entity.PaymentResult;

public class DefaultCallbackImpl implements Callback {

    @Override
    public void onLoginCallback(LoginResult loginResult) {
    }

    @Override
    public void onPaymentCallback(PaymentResult paymentResult) {
    }

    @Override
    public void onBindingCallback(BindingResult bindingResult) {
    }
}
