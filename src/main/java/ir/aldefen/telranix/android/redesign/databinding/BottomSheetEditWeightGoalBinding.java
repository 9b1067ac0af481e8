/*
 * Holds the views of the weight-goal bottom sheet and its two bindable variables, weightGoal and
 * listener; the subclass implements the setters. The static inflate and bind methods call the
 * data-binding library with the default component and return the concrete binding for this layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Views and variables of bottom_sheet_edit_weight_goal, as the data-binding compiler writes them;
 * BottomSheetEditWeightGoalImpl binds them.
 */
public abstract class BottomSheetEditWeightGoalBinding extends ViewDataBinding {
    /**
     * Views with ids in the layout. The constructor fills them once, and they are fixed for the
     * life of the binding.
     */
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextInputLayout outlinedTextField;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextView tvCurrentWeight;
    @NonNull
    public final TextView tvTitle;
    /**
     * The last value passed to setWeightGoal, or null until it is set. The binding class reads it
     * when it writes the edit text.
     */
    @Bindable
    protected String mWeightGoal;
    /**
     * The last listener passed to setListener, or null if none has been set.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Subclasses pass the mapped views in this parameter order. _localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected BottomSheetEditWeightGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextInputLayout outlinedTextField, ConstraintLayout parent, AppCompatButton submit, TextView tvCurrentWeight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.outlinedTextField = outlinedTextField;
        this.parent = parent;
        this.submit = submit;
        this.tvCurrentWeight = tvCurrentWeight;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating the
     * views right away.
     */
    public abstract void setWeightGoal(@Nullable String weightGoal);

    @Nullable
    public String getWeightGoal() {
        return mWeightGoal;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static BottomSheetEditWeightGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetEditWeightGoalBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_weight_goal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a parent.
     */
    @NonNull
    public static BottomSheetEditWeightGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BottomSheetEditWeightGoalBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_weight_goal, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated bottom_sheet_edit_weight_goal layout. The binding
     * the library returns is cast to this type.
     */
    public static BottomSheetEditWeightGoalBinding bind(@NonNull View view) {
        return (BottomSheetEditWeightGoalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_edit_weight_goal);
    }
}
