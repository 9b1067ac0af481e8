/*
 * Gives audio and video renderer events that carry a decoder name and two long values one shared
 * runnable shape. Kind 0 treats dispatcher as an audio EventDispatcher and calls its static j. Any
 * other kind treats it as a video EventDispatcher and calls its static h.
 */
package media.events;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class RendererEventRunnable implements Runnable {
    public final int kind;
    public final String decoderName;
    public final long timestampMs;
    public final long durationMs;
    /**
     * Typed as Object because it may hold either dispatcher. run casts it according to kind, so
     * pairing a kind with the other dispatcher type throws ClassCastException only when the task
     * runs.
     */
    public final Object dispatcher;

    public RendererEventRunnable(Object dispatcher, String decoderName, long timestampMs, long durationMs, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.decoderName, this.timestampMs, this.durationMs);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.decoderName, this.timestampMs, this.durationMs);
                return;
        }
    }
}
