/*
 * Stand-in for the platform SDK's payment result: result 0 is paid, 6 asks for the store's
 * permission page, any other is a failure.
 */
package com.q1.sdk.abroad.entity;

public class PaymentResult {

    private final int result;
    private final String message;

    public PaymentResult(int result, String message) {
        this.result = result;
        this.message = message;
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
