/*
 * Defers a call carrying an int and a long to either the video EventDispatcher or
 * AppComponentsBreadcrumbsIntegration. The target is stored as Object and cast in run() according
 * to kind. The first constructor always sets kind 0 and takes a dispatcher, while the second takes
 * any target and an explicit kind.
 */
package app.video.dispatch;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;

public final class VideoEventRunnable implements Runnable {
    // selects which call run() forwards to
    public final int kind;
    public final Object target;
    public final long longValue;
    public final int intValue;

    /**
     * Arguments arrive as int, long, dispatcher, which is a different order from the general
     * constructor below.
     */
    public VideoEventRunnable(int intValue, long longValue, VideoRendererEventListener.EventDispatcher eventDispatcher) {
        this.kind = 0;
        this.target = eventDispatcher;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(this.intValue, this.longValue, (VideoRendererEventListener.EventDispatcher) this.target);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.e(this.intValue, this.longValue, (VideoRendererEventListener.EventDispatcher) this.target);
                return;
            default:
                // The breadcrumb call takes the long before the int, the reverse of both
                // dispatcher calls. Kind 2, or any value other than 0 and 1, lands here and needs
                // an AppComponentsBreadcrumbsIntegration target.
                AppComponentsBreadcrumbsIntegration.b((AppComponentsBreadcrumbsIntegration) this.target, this.longValue, this.intValue);
                return;
        }
    }

    /**
     * For example, new VideoEventRunnable(dispatcher, 3, 1, 500L) runs the kind 1 dispatcher call
     * with int 3 and long 500.
     */
    public VideoEventRunnable(Object target, int intValue, int kind, long longValue) {
        this.kind = kind;
        this.target = target;
        this.longValue = longValue;
        this.intValue = intValue;
    }
}
