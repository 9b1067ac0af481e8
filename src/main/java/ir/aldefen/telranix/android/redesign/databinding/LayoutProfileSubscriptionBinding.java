/*
 * Gives a typed handle on the layout_profile_subscription layout, made either by inflating the
 * layout or by wrapping a view already inflated from it. All three factories hand this layout's id
 * and the default binding component to ViewDataBinding. No view fields or variables are declared,
 * so callers work from the root view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Views and variables of layout_profile_subscription, as the data-binding compiler writes them;
 * LayoutProfileSubscriptionImpl binds them.
 */
public abstract class LayoutProfileSubscriptionBinding extends ViewDataBinding {

    /**
     * Forwards the local field count unchanged to ViewDataBinding.
     */
    protected LayoutProfileSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root (nullable) only supplies layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static LayoutProfileSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutProfileSubscriptionBinding>inflateInternal(inflater, R.layout.layout_profile_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the form above with no parent and no attach.
     */
    @NonNull
    public static LayoutProfileSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutProfileSubscriptionBinding>inflateInternal(inflater, R.layout.layout_profile_subscription, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of layout_profile_subscription, since that layout id keys the
     * lookup before the cast to this class.
     */
    public static LayoutProfileSubscriptionBinding bind(@NonNull View view) {
        return (LayoutProfileSubscriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_subscription);
    }
}
