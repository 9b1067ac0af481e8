/*
 * Static wrapper that sets the spatialization behavior value on an audio attributes builder.
 */
package app.audio.attributes;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelpers {
    public static void withSpatializationBehavior(AudioAttributes.Builder builder, int value) {
        builder.setSpatializationBehavior(value);
    }
}
