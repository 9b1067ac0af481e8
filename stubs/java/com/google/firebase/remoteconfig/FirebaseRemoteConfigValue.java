// Stand-in for Firebase Remote Config's value (firebase-config is not served): a static value, false.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final int source;

    FirebaseRemoteConfigValue(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public boolean asBoolean() {
        return false;
    }
}
