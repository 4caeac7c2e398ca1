/*
 * Stand-in for the platform SDK's binding result: result 0 is a bound account.
 */
package com.q1.sdk.abroad.entity;

public class BindingResult {

    private final int result;
    private final String message;

    public BindingResult(int result, String message) {
        this.result = result;
        this.message = message;
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BindingResult{result=" + result + ", message=" + message + "}";
    }
}
