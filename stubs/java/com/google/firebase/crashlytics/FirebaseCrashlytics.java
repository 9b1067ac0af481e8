// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), whose AAR graph (sessions, datastore, transport) is too large to flatten here: log lines go to logcat, no report is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void log(String message) {
        Log.d("Crashlytics", message);
    }

    public void setUserId(String identifier) {
    }
}
