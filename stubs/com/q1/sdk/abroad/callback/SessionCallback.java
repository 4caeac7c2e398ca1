/*
 * Stand-in for the platform SDK's answer to a session request.
 */
package com.q1.sdk.abroad.callback;

public interface SessionCallback {

    void success(String msg);

    void failure(int code, String msg);
}
