/*
 * Routes a session error and its config to a static handler on ImageCapture, Preview or
 * SessionConfig.ValidatingBuilder. The stored target is passed as the first argument.
 */
package camera.callbacks;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;

// ── SessionConfig error listener with 3 runtime targets ───────────────────────────────────────
public final class SessionErrorListener implements SessionConfig.ErrorListener {
    /**
     * 0 expects target to be an ImageCapture, 1 a Preview, and any other value a
     * SessionConfig.ValidatingBuilder. A mismatch fails with ClassCastException only when onError
     * runs, not at construction.
     */
    public final int kind;
    public final Object target;

    public SessionErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(SessionConfig config, SessionConfig.SessionError error) {
        switch (kind) {
            case 0:
                ImageCapture.c((ImageCapture) target, config, error);
                return;
            case 1:
                Preview.a((Preview) target, config, error);
                return;
            default:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) target, config, error);
                return;
        }
    }
}
