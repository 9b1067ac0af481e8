// Stand-in for the AdTrace attribution SDK (io.adtrace.sdk), which no registry serves: it tracks nothing and sends nothing.
package io.adtrace.sdk;

import android.content.Context;
import android.util.Log;

/**
 * No attribution server can be reached here, so the SDK never learns an ad id or an attribution:
 * getAdid and getAttribution give null, and the Google ad id is read as null.
 */
public class AdTrace {
    private static final String TAG = "AdTrace";

    public static void onCreate(AdTraceConfig config) {
        Log.d(TAG, "onCreate: tracking is off in this build");
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static String getAdid() {
        return null;
    }

    public static AdTraceAttribution getAttribution() {
        return null;
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        onDeviceIdsRead.onGoogleAdIdRead(null);
    }

    public static void setPushToken(String token, Context context) {
    }
}
