/*
 * Holds typed references to the views of the change-amount bottom sheet layout. It also declares
 * three bindable values: the current amount, the current unit and a click listener, whose setters
 * a concrete subclass implements. Callers get an instance through inflate, which inflates the
 * layout resource and casts the result to this type. They then set the values, and the subclass
 * writes them into the views on its next binding pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomSheetChangeRecipeFactAmountBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final LinearLayout llUnit;

    @NonNull
    public final TextInputLayout outlinedTextField;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final AppCompatButton submit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Last values passed to the setters, read by the subclass when it rebinds; each stays null
     * until its setter is called.
     */
    protected String mCurrentAmount;

    protected View.OnClickListener mListener;

    protected String mCurrentUnit;

    public BottomSheetChangeRecipeFactAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView, ImageView imgClose, ImageView imgEdit, LinearLayout llUnit, TextInputLayout outlinedTextField
        , ConstraintLayout parent, AppCompatButton submit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imgClose = imgClose;
        this.imgEdit = imgEdit;
        this.llUnit = llUnit;
        this.outlinedTextField = outlinedTextField;
        this.parent = parent;
        this.submit = submit;
        this.tvTitle = tvTitle;
    }

    /**
     * In the implementation in this package, each setter stores its argument in the matching
     * protected field, marks it dirty and requests a rebind rather than touching views directly;
     * null is accepted.
     */
    public abstract void setCurrentAmount(@Nullable String CurrentAmount);

    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

    public abstract void setCurrentUnit(@Nullable String CurrentUnit);

    @NonNull
    public static BottomSheetChangeRecipeFactAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers that never configured one need not
        // supply it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetChangeRecipeFactAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout resource must be one whose binding class
        // extends this class; with attachToRoot false, root only supplies layout parameters.
        return (BottomSheetChangeRecipeFactAmountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.aldefen.telranix.android.redesign.R.layout.bottom_sheet_change_recipe_fact_amount, root, attachToRoot, component);
    }
}
