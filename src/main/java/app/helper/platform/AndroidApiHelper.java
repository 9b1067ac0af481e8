/*
 * Static wrappers that each forward one call to an Android platform API: creating or copying an
 * audio-focus request builder, setting a notification channel's light colour, starting a
 * foreground service, and marking a view for autofill. No method keeps state, and each passes its
 * arguments straight through.
 */
package app.helper.platform;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.view.View;

public abstract class AndroidApiHelper {
    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * The new builder starts from the given request's settings, so a caller can change some of
     * them without setting the rest again.
     */
    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void doNothing() {
    }

    public static void configureChannelLight(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.GREEN);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void markImportantForAutofill(View view) {
        view.setImportantForAutofill(1);
    }
}
