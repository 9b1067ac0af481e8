/*
 * Entry points for the no-subscription dialog binding, which has no named views or variables.
 * inflate and bind go through ViewDataBinding with the default DataBindingComponent, and the
 * runtime chooses the subclass for this layout id.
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
 * Views and variables of dialog_no_subscription, as the data-binding compiler writes them;
 * DialogNoSubscriptionImpl binds them.
 */
public abstract class DialogNoSubscriptionBinding extends ViewDataBinding {

    /**
     * The field count sets how many observable fields are tracked; the implementation shown passes
     * 0.
     */
    protected DialogNoSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogNoSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true attaches the inflated views to root. False uses root only for layout
        // parameters.
        return ViewDataBinding.<DialogNoSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_no_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root element's layout_ attributes are dropped by LayoutInflater.
        return ViewDataBinding.<DialogNoSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_no_subscription, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on a root inflated from this layout, because lookup is keyed by layout id.
     */
    public static DialogNoSubscriptionBinding bind(@NonNull View view) {
        return (DialogNoSubscriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_no_subscription);
    }
}
