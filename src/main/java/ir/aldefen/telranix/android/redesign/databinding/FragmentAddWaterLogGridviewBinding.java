/*
 * Abstract data-binding base for a layout holding a button and an image view; it keeps both views
 * as fields and passes the binding component, root and observable-field count up to
 * ViewDataBinding, leaving the binding logic to a subclass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddWaterLogGridviewBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonGlassCounter;

    @NonNull
    public final ImageView glassWater;

    /**
     * Public so a concrete subclass can hand over the views it mapped; neither view is checked for
     * null here.
     */
    public FragmentAddWaterLogGridviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button buttonGlassCounter, ImageView glassWater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGlassCounter = buttonGlassCounter;
        this.glassWater = glassWater;
    }
}
