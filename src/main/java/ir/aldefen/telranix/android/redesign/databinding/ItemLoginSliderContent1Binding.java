/*
 * Abstract binding for the first slider page that holds its two images and its title text view.
 * The implementing class fills these from the inflated layout and turns setSliderTitle into a
 * pending title update.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoginSliderContent1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgMeal;
    @NonNull
    public final android.widget.ImageView imgPlate;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Last value given to setSliderTitle; the implementation's executeBindings passes it to the
     * title view.
     */
    @Bindable
    protected java.lang.Integer mSliderTitle;

    public ItemLoginSliderContent1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgMeal
        , android.widget.ImageView imgPlate
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMeal = imgMeal;
        this.imgPlate = imgPlate;
        this.tvTitle = tvTitle;
    }

    public abstract void setSliderTitle(@Nullable java.lang.Integer SliderTitle);
}
