// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), whose AAR graph is too large to flatten here: the client's auto-init switch.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private boolean autoInitEnabled = true;

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
