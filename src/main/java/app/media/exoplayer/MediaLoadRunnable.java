/*
 * Defers one MediaSourceEventListener notification into a Runnable. The constructor captures an
 * EventDispatcher, the listener, a LoadEventInfo and a MediaLoadData, and run() passes all four to
 * one of three static EventDispatcher methods chosen by the selector. The captured fields are
 * final, so whenever run() executes it uses the same objects that were present at construction.
 */
package app.media.exoplayer;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaLoadRunnable implements Runnable {
    /**
     * Values 0 and 1 each pick their own static target, and any other value picks a third; the
     * argument order is the same for all three.
     */
    public final int selector;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    public MediaLoadRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int selector) {
        this.selector = selector;
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls f, 1 calls c, and every other value, such as 2 or -1, calls a. Because
        // run() returns void, nothing those calls give back is kept.
        switch (this.selector) {
            case 0: {
                LoadEventInfo loadEventInfo = this.loadInfo;
                MediaLoadData mediaLoadData = this.mediaData;
                MediaSourceEventListener.EventDispatcher.f(this.dispatcher, this.listener, loadEventInfo, mediaLoadData);
                return;
            }
            case 1: {
                LoadEventInfo loadEventInfo = this.loadInfo;
                MediaLoadData mediaLoadData = this.mediaData;
                MediaSourceEventListener.EventDispatcher.c(this.dispatcher, this.listener, loadEventInfo, mediaLoadData);
                return;
            }
            default: {
                LoadEventInfo loadEventInfo = this.loadInfo;
                MediaLoadData mediaLoadData = this.mediaData;
                MediaSourceEventListener.EventDispatcher.a(this.dispatcher, this.listener, loadEventInfo, mediaLoadData);
                return;
            }
        }
    }
}
