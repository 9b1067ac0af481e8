/*
 * Abstract binding for the third slider page that holds an avatars image, two text views and the
 * LinearLayout named tvWeightMessage. Only the title is bound: mSliderTitle holds it, and
 * setSliderTitle is left to the implementation, which stores it and schedules a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoginSliderContent3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgAvatars;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout tvWeightMessage;
    /**
     * Last title value set; the implementation's executeBindings reads it and passes it to
     * tvTitle.
     */
    @Bindable
    protected java.lang.Integer mSliderTitle;

    public ItemLoginSliderContent3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAvatars
        , android.widget.TextView tv
        , android.widget.TextView tvTitle
        , android.widget.LinearLayout tvWeightMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatars = imgAvatars;
        this.tv = tv;
        this.tvTitle = tvTitle;
        this.tvWeightMessage = tvWeightMessage;
    }

    public abstract void setSliderTitle(@Nullable java.lang.Integer SliderTitle);
}
