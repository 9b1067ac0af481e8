/*
 * Static wrappers over framework APIs. One group returns the ordinal of a named color space,
 * another builds a bitmap with a given color space, and the rest set job constraints or release
 * audio focus.
 */
package app.koin.registry;

import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class ColorSpaceHelpers {
    /**
     * Each id getter returns the enum ordinal, so the number follows the declaration order of
     * ColorSpace.Named on the platform and is not a value the caller chooses.
     */
    public static int getSmpteCId() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static int getDisplayP3Id() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static int getExtendedSrgbId() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int getLinearExtendedSrgbId() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int getProPhotoRgbId() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static int getNtsc1953Id() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int getSrgbId() {
        return ColorSpace.Named.SRGB.ordinal();
    }

    public static int getLinearSrgbId() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int getBt2020Id() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    /**
     * Passes null as the DisplayMetrics argument, so the bitmap gets no density from display
     * metrics. Width, height, config, alpha flag and color space go through unchanged.
     */
    public static Bitmap createBitmapWithColorSpace(
            int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace
    ) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void withRequiresBatteryNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresBatteryNotLow(value);
    }

    public static void withRequiresStorageNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresStorageNotLow(value);
    }

    /**
     * The int result of abandonAudioFocusRequest is dropped, so callers cannot see whether the
     * request was granted or failed.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
