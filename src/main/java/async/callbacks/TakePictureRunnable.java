/*
 * Wraps a TakePictureManager action in a Runnable for whatever executor or handler runs it: kind 0
 * calls the static a with the manager, and any other kind calls issueNextRequest on it.
 */
package async.callbacks;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureRunnable implements Runnable {
    public final int kind;
    public final TakePictureManager manager;

    public TakePictureRunnable(TakePictureManager takePictureManager, int i) {
        this.kind = i;
        this.manager = takePictureManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind is fixed at construction, so one instance performs the same action every time
        // it runs.
        switch (this.kind) {
            case 0:
                TakePictureManager.a(this.manager);
                return;
            default:
                this.manager.issueNextRequest();
                return;
        }
    }
}
