/*
 * Abstract binding for the second slider page that holds its avatars image and title text view.
 * setSliderTitle is left to the implementation, which stores the title and schedules a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoginSliderContent2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgAvatars;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Title value last set; the implementation's executeBindings reads it.
     */
    @Bindable
    protected java.lang.Integer mSliderTitle;

    public ItemLoginSliderContent2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAvatars
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatars = imgAvatars;
        this.tvTitle = tvTitle;
    }

    public abstract void setSliderTitle(@Nullable java.lang.Integer SliderTitle);
}
