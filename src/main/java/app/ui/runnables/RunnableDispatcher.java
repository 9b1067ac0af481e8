/*
 * Carries a target object and an int so that one of four static calls can run later through any
 * Runnable consumer. The selector picks the call and therefore the type the target must have.
 */
package app.ui.runnables;

import android.widget.ImageView;

import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipHandler;

public final class RunnableDispatcher implements Runnable {
    // Selects which delegate call run() performs.
    public final int selector;

    public final Object target;

    public final int value;

    /**
     * The argument order differs from the field order: the int value comes second and the selector
     * last. For example, new RunnableDispatcher(view, 40, 3) stores selector 3 and value 40.
     */
    public RunnableDispatcher(Object obj, int i, int i2) {
        this.selector = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 to 2 need a SideSheetBehavior, a FontCallback or a TakePictureRequest
        // target. Every other value treats the target as an ImageView and passes the value on as
        // the tooltip pointer translation.
        switch (this.selector) {
            case 0:
                SideSheetBehavior.b((SideSheetBehavior) this.target, this.value);
                return;
            case 1:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.value);
                return;
            case 2:
                TakePictureRequest.e((TakePictureRequest) this.target, this.value);
                return;
            default:
                TooltipHandler.setPointerTranslation((ImageView) this.target, this.value);
                return;
        }
    }
}
