/*
 * Defers a call that passes a DecoderCounters object to the video EventDispatcher. Both are
 * captured at construction, and run() hands them to one of two static dispatcher methods chosen by
 * kind, on whatever thread executes the runnable.
 */
package app.video.dispatch;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoCountersRunnable implements Runnable {
    // selects which call run() forwards to
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public VideoCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 takes the first method; 1 or any other value takes the second.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.counters);
                return;
        }
    }
}
