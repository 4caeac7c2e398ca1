/*
 * Stand-in for the platform SDK's push-token listener.
 */
package com.q1.sdk.abroad.firebase;

public interface FirebaseTokenListener {

    void onComplete(String result);
}
