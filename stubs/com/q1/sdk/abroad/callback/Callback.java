/*
 * Stand-in for the platform SDK's result callback: login, payment and binding results reach the
 * app through it.
 */
package com.q1.sdk.abroad.callback;

import com.q1.sdk.abroad.entity.BindingResult;
import com.q1.sdk.abroad.entity.LoginResult;
import com.q1.sdk.abroad.entity.PaymentResult;

public interface Callback {

    void onLoginCallback(LoginResult loginResult);

    void onPaymentCallback(PaymentResult paymentResult);

    void onBindingCallback(BindingResult bindingResult);
}
