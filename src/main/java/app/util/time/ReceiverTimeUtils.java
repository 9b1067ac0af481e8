/*
 * Gathers static helpers that register broadcast receivers with explicit flags and that convert or
 * format java.time values.
 */
package app.util.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public abstract class ReceiverTimeUtils {
    /**
     * Only senders that hold the permission named here can deliver to this receiver. Passing null
     * as the scheduler runs onReceive on the main thread.
     */
    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    /**
     * Counts whole days from start to end and is negative when end is earlier. Partial days are
     * dropped, so two instants 47 hours apart give 1. Types that carry no date, such as LocalTime,
     * throw.
     */
    public static long daysBetween(Temporal start, Temporal end) {
        return ChronoUnit.DAYS.between(start, end);
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static String formatIsoDate(LocalDateTime time) {
        // Keeps only the date part in yyyy-MM-dd form and drops the time of day.
        return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcDateTime(Instant instant) {
        // Keeps the same instant and views it at offset zero; the point in time does not change.
        return instant.atOffset(ZoneOffset.UTC);
    }

}
