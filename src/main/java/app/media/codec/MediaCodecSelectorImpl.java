/*
 * Gives ExoPlayer's MediaCodecSelector a named class with no fields or methods declared here.
 */
package app.media.codec;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public final class MediaCodecSelectorImpl implements MediaCodecSelector {}
