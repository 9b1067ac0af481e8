/*
 * Runnable that, when run, passes a DrmSessionEventListener and its EventDispatcher to one of four
 * static EventDispatcher helpers. The call can then be queued as a task and run later on whatever
 * thread executes it.
 */
package player.drm;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    /**
     * Id 0 selects helper f, 1 selects b, 2 selects c, and any other value selects a.
     */
    public final int classId;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    /**
     * This listener goes to the helper together with the dispatcher on every run.
     */
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.classId = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                DrmSessionEventListener.EventDispatcher.f(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.c(this.dispatcher, this.listener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
        }
    }
}
