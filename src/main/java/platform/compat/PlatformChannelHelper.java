/*
 * Static wrappers for platform calls: a StrictMode rule, a color space for bitmap decoding,
 * receiver registration with flags, and a notification channel that is created and looked up under
 * one fixed id.
 */
package platform.compat;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivityBroadcastReceiver;

public abstract class PlatformChannelHelper {
    public static void detectUnbufferedIoPolicy(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Bitmap decoding tries to produce pixels in this color space.
        options.inPreferredColorSpace = colorSpace;
    }

    public static void registerReceiver(Activity activity, ProxyAmazonBillingActivityBroadcastReceiver receiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so apps other than this one may send broadcasts
        // matching the filter to this receiver.
        activity.registerReceiver(receiver, intentFilter, 2);
    }

    public static Intent registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, which limits delivery to broadcasts from this
        // app or the system. The returned Intent is the current sticky broadcast matching the
        // filter, or null if there is none.
        return context.registerReceiver(receiver, intentFilter, 4);
    }

    public static NotificationChannel createChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The id must stay equal to the one
        // findNotificationChannel queries, or that lookup returns null.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel findNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static int colorSpaceNamedDciP3() {
        return ColorSpace.Named.DCI_P3.ordinal();
    }

    public static int colorSpaceNamedCieXyz() {
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }
}
