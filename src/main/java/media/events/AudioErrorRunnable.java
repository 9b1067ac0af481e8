/*
 * Holds an audio EventDispatcher and an Exception so the error can be passed on when this runnable
 * executes: kind 0 passes both to the static b, and any other kind passes them to h.
 */
package media.events;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioErrorRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    /**
     * Stored exactly as given, including null; this class neither checks nor wraps it.
     */
    public final Exception exception;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b(this.dispatcher, this.exception);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.h(this.dispatcher, this.exception);
                return;
        }
    }
}
