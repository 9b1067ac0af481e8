// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), whose AAR graph is too large to flatten here: no event leaves the app.
package com.google.firebase.analytics;

public class FirebaseAnalytics {
    private boolean collectionEnabled = true;

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
