/*
 * Stand-in for the platform SDK's push service (no push service is here): the token is generated
 * once and the same for the whole run.
 */
package com.q1.sdk.abroad.firebase;

import java.util.UUID;

public class FirebasePushManager {

    private static final FirebasePushManager INSTANCE = new FirebasePushManager();

    private final String token = UUID.randomUUID().toString();

    public static FirebasePushManager getInstance() {
        return INSTANCE;
    }

    public void getFirebaseToken(FirebaseTokenListener listener) {
        listener.onComplete(token);
    }
}
