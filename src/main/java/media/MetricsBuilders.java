/*
 * Wraps each step of building Android media metrics objects in a static method, so callers can
 * create a NetworkEvent, PlaybackMetrics or TrackChangeEvent builder and then set its fields one
 * call at a time. The with- methods return whatever the setter returns. The apply- methods discard
 * it, so the caller keeps its own builder reference and builds from it later.
 */
package media;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/** Thin wrappers around Android Media Metrics builder chains. */
public abstract class MetricsBuilders {

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        // Sets a fixed literal rather than a caller value, so every PlaybackMetrics built through
        // here reports the same player name.
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        // Also a fixed literal; changing the reported player version means editing this line.
        return builder.setPlayerVersion("2.18.2");
    }

    /**
     * type goes straight to the builder constructor, and track state, reason and format fields are
     * set afterwards through the apply- helpers.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static void applyStreamType(PlaybackMetrics.Builder bldr, int streamType) {
        bldr.setStreamType(streamType);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder bldr, int playbackType) {
        bldr.setPlaybackType(playbackType);
    }

    /**
     * millis is passed through unchecked, so any range rule comes from the platform builder.
     */
    public static void applyMediaDurationMillis(PlaybackMetrics.Builder bldr, long millis) {
        bldr.setMediaDurationMillis(millis);
    }

    /**
     * This and the next helper differ only in the constant, so callers pick one per event instead
     * of passing the state as an int.
     */
    public static void applyTrackStateOff(TrackChangeEvent.Builder bldr) {
        bldr.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void applyTrackStateOn(TrackChangeEvent.Builder bldr) {
        bldr.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder bldr, int reason) {
        bldr.setTrackChangeReason(reason);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder bldr, String mimeType) {
        bldr.setSampleMimeType(mimeType);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder bldr, String mimeType) {
        bldr.setContainerMimeType(mimeType);
    }

    public static void applyBitrate(TrackChangeEvent.Builder bldr, int bitrate) {
        bldr.setBitrate(bitrate);
    }

    public static void applyWidth(TrackChangeEvent.Builder bldr, int width) {
        bldr.setWidth(width);
    }

    public static void applyHeight(TrackChangeEvent.Builder bldr, int height) {
        bldr.setHeight(height);
    }

    /**
     * Unlike the other numeric track fields, which are int, the frame rate is a float.
     */
    public static void applyVideoFrameRate(TrackChangeEvent.Builder bldr, float frameRate) {
        bldr.setVideoFrameRate(frameRate);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder bldr, int channelCount) {
        bldr.setChannelCount(channelCount);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder bldr, int sampleRate) {
        bldr.setAudioSampleRate(sampleRate);
    }

    public static void applyLanguage(TrackChangeEvent.Builder bldr, String language) {
        bldr.setLanguage(language);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder bldr, String languageRegion) {
        bldr.setLanguageRegion(languageRegion);
    }

    public static void applyCodecName(TrackChangeEvent.Builder bldr, String name) {
        bldr.setCodecName(name);
    }
}
