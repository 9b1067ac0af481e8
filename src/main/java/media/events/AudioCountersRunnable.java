/*
 * Carries one DecoderCounters object and an audio EventDispatcher so the pair can be delivered
 * later, on the thread that runs this task. The kind picks which static dispatcher method, e or i,
 * receives them.
 */
package media.events;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioCountersRunnable implements Runnable {
    public final int kind;
    /**
     * Only a reference is kept and nothing is copied here, so the counters object is handed over
     * as it stands at run time.
     */
    public final DecoderCounters counters;
    public final AudioRendererEventListener.EventDispatcher dispatcher;

    public AudioCountersRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls e, and all other values call i.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.counters);
                return;
        }
    }
}
