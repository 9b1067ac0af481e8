// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), whose AAR graph is too large to flatten here: the result of getInstanceId.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
