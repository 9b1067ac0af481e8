// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), whose AAR graph is too large to flatten here: a received message's data.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
