/*
 * Receives intents that may carry an ActivityRecognitionResult and rebroadcasts each result inside
 * the app. IntentService runs onHandleIntent on a worker thread, one intent at a time.
 */
package org.welretec.sensingkitlib.modules;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;

public class SKActivityRecognitionIntentService extends IntentService {

    public SKActivityRecognitionIntentService() {

        super("ActivityRecognitionIntentService");

    }

    @Override

    protected void onHandleIntent(Intent intent) {

        if (ActivityRecognitionResult.hasResult(intent)) {


            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);

            // Receivers must register for the "new_update" action with LocalBroadcastManager and
            // read the "result" extra; intents without a result are dropped silently.
            Intent broadcastIntent = new Intent("new_update");
            broadcastIntent.putExtra("result", result);

            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        }

    }

}
