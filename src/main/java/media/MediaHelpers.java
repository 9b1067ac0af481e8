/*
 * Static one-line helpers over Android media and graphics APIs, so callers reach them through
 * plain method calls.
 */
package media;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.MediaRecorder;
import android.media.metrics.LogSessionId;

public abstract class MediaHelpers {

    public static MediaRecorder newMediaRecorder(Context ctx) {
        return new MediaRecorder(ctx);
    }

    /**
     * Compares by equals against the platform's none constant, so a null sessionId throws
     * NullPointerException.
     */
    public static boolean isNoneSessionId(LogSessionId sessionId) {
        return sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void applyRenderEffect(RenderNode rn, RenderEffect effect) {
        rn.setRenderEffect(effect);
    }
}
