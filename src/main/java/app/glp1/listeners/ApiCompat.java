/*
 * Thin static wrappers over Android calls that need API level 26. The class is abstract and holds
 * no state, and each method passes its arguments straight to the platform call.
 */
package app.glp1.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

public abstract class ApiCompat {
    public static void startForegroundCompat(MainActivity context, Intent intent) {
        context.startForegroundService(intent);
    }

    // flags 4 is Context.RECEIVER_NOT_EXPORTED
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, Handler handler) {
        // A null broadcast permission means senders need no permission, and the handler sets the
        // thread onReceive runs on. The return value is the current sticky intent, if any.
        return context.registerReceiver(receiver, intentFilter, null, handler, 4);
    }

    public static SurfaceTexture newSurfaceTexture() {
        // Passing false asks for normal buffer-queue mode. This constructor leaves the texture
        // detached, so it must be attached to a GL context before updateTexImage.
        return new SurfaceTexture(false);
    }

    public static String formatIsoInstant(Instant instant) {
        // Output is in UTC with a trailing Z.
        return DateTimeFormatter.ISO_INSTANT.format(instant);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
