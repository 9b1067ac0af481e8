/*
 * Groups one-line wrappers around Android framework APIs. They cover notification channels, bitmap
 * decoding options, job scheduling, receiver registration and canvas clipping. Each static method
 * makes exactly one framework call or field write and keeps no state.
 */
package app.platform.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class PlatformApiHelper {

  public static void enableChannelLights(NotificationChannel channel) {
    channel.enableLights(true);
  }

  /**
   * Resets a field the decoder fills in, so a reused Options object does not carry over the
   * previous bitmap's color space.
   */
  public static void clearOptionsColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }

  /**
   * Importance 2 is NotificationManager.IMPORTANCE_LOW, so posts on this channel make no sound.
   * The id must match the one used by createAssetPackBuilder.
   */
  public static NotificationChannel createAssetPackChannel(String name) {
    return new NotificationChannel("playcore-assetpacks-service-notification-channel",
        name, 2);
  }

  /**
   * Clears the decoded config the last decode left in a reused Options object.
   */
  public static void clearOptionsConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }

  /**
   * Uses the same channel id as createAssetPackChannel. That channel has to be registered with the
   * manager before notifications built here are shown.
   */
  public static Notification.Builder createAssetPackBuilder(Context context) {
    return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
  }

  /**
   * Returns null when the fallback channel has not been registered yet, which callers can test
   * before creating it.
   */
  public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
    return manager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  /**
   * Importance 3 is IMPORTANCE_DEFAULT. The id matches getFcmFallbackChannel, so a later lookup
   * finds this channel once it is registered.
   */
  public static NotificationChannel createFcmFallbackChannel(String name) {
    return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
  }

  public static NotificationChannel createChannel(String channelId, String name) {
    return new NotificationChannel(channelId, name, 3);
  }

  public static JobWorkItem createJobWorkItem(Intent intent) {
    return new JobWorkItem(intent);
  }

  public static ColorSpace srgbColorSpace() {
    return ColorSpace.get(ColorSpace.Named.SRGB);
  }

  public static void enableChannelVibration(NotificationChannel channel) {
    channel.enableVibration(true);
  }

  /**
   * The work item is queued against the job that jobInfo describes.
   */
  public static void enqueueJobWorkItem(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem workItem) {
    scheduler.enqueue(jobInfo, workItem);
  }

  public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver. The flag is an API 33
    // constant.
    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
  }

  /**
   * Removes a preferred color space, so the decoder no longer targets the one a caller set
   * earlier.
   */
  public static void clearPreferredColorSpace(BitmapFactory.Options options) {
    options.inPreferredColorSpace = null;
  }

  public static void clipOutRectangle(Canvas canvas, RectF rect) {
    // Takes the rectangle out of the current clip, so later drawing skips that area until the
    // canvas state is restored.
    canvas.clipOutRect(rect);
  }

  /**
   * The channel name is fixed and the importance is 3. Only the id varies between calls.
   */
  public static NotificationChannel createStepCounterChannel(String channelId) {
    return new NotificationChannel(channelId, "Step Counter", 3);
  }
}
