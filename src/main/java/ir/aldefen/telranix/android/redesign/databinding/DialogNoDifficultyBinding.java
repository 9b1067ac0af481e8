/*
 * Entry points for the no-difficulty dialog binding, which has no named views or variables. The
 * inflate forms and bind each use the default DataBindingComponent, and the runtime picks the
 * concrete subclass from the layout id.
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
 * Views and variables of dialog_no_difficulty, as the data-binding compiler writes them;
 * DialogNoDifficultyImpl binds them.
 */
public abstract class DialogNoDifficultyBinding extends ViewDataBinding {

    /**
     * The field count is how many observable fields the binding tracks; the implementation shown
     * passes 0.
     */
    protected DialogNoDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogNoDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the views to root. False only uses root for layout parameters.
        return ViewDataBinding.<DialogNoDifficultyBinding>inflateInternal(inflater, R.layout.dialog_no_difficulty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNoDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root element's layout_ attributes.
        return ViewDataBinding.<DialogNoDifficultyBinding>inflateInternal(inflater, R.layout.dialog_no_difficulty, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be a root inflated from this layout, because lookup uses the layout id.
     */
    public static DialogNoDifficultyBinding bind(@NonNull View view) {
        return (DialogNoDifficultyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_no_difficulty);
    }
}
