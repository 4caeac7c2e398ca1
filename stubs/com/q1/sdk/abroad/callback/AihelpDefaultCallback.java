/*
 * Stand-in for the customer-support SDK's callback: empty defaults that subclasses override.
 */
package com.q1.sdk.abroad.callback;

public class AihelpDefaultCallback {

    public void onAIHelpInitialized() {
    }

    public void onMessageCountArrived(int count) {
    }

    public void onOperationUnreadChanged(boolean hasUnread) {
    }

    public void onNetworkCheckResult(String diagnosisResult) {
    }
}
