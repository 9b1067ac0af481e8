/*
 * Wraps one DeferrableSurface in a Runnable so a surface action can be posted to an executor:
 * selector 0 closes the surface, and any other selector decrements its use count instead.
 */
package app.dispatch;

import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceRunnable implements Runnable {
    public final DeferrableSurface surface;
    public final int switching_field;

    public DeferrableSurfaceRunnable(DeferrableSurface deferrableSurface, int switchingField) {
        this.switching_field = switchingField;
        this.surface = deferrableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                this.surface.close();
                return;
            default:
                this.surface.decrementUseCount();
                return;
        }
    }
}
