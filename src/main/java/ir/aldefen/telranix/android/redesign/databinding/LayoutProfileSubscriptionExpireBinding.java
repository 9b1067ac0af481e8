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
 * Views and variables of layout_profile_subscription_expire, as the data-binding compiler writes
 * them; LayoutProfileSubscriptionExpireImpl binds them.
 */
public abstract class LayoutProfileSubscriptionExpireBinding extends ViewDataBinding {

    protected LayoutProfileSubscriptionExpireBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutProfileSubscriptionExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutProfileSubscriptionExpireBinding>inflateInternal(inflater, R.layout.layout_profile_subscription_expire, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProfileSubscriptionExpireBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutProfileSubscriptionExpireBinding>inflateInternal(inflater, R.layout.layout_profile_subscription_expire, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutProfileSubscriptionExpireBinding bind(@NonNull View view) {
        return (LayoutProfileSubscriptionExpireBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_subscription_expire);
    }
}
