/*
 * Holds the onboarding image view and an Integer image resource variable.
 * ItemOnboardingImageBindingImpl pushes that resource into the image view on each rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnboardingImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgOnboarding;
    @Bindable
    protected Integer mImageRes;

    public ItemOnboardingImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgOnboarding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOnboarding = imgOnboarding;
    }
}
