/*
 * Declares the weight-editing bottom sheet binding. It holds the view fields a subclass fills, a
 * current-weight string and a click listener as variables, and inflate entry points for the
 * bottom_sheet_edit_weight layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetEditWeightBinding extends ViewDataBinding {

    public final View dividerView;

    public final ImageView imgClose;

    public final TextInputLayout outlinedTextField;

    public final ConstraintLayout parent;

    public final AppCompatButton submit;

    public final TextView tvHint;

    public final TextView tvTitle;

    /**
     * Both variables are protected, so a subclass that implements the abstract setters below can
     * store and read them.
     */
    protected String mCurrentWeight;

    protected View.OnClickListener mListener;

    /**
     * The views are stored as given, so a subclass must pass its mapped views in this parameter
     * order.
     */
    public BottomSheetEditWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ImageView imgClose, TextInputLayout outlinedTextField,
        ConstraintLayout parent, AppCompatButton submit, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imgClose = imgClose;
        this.outlinedTextField = outlinedTextField;
        this.parent = parent;
        this.submit = submit;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    public abstract void setCurrentWeight(String currentWeight);

    public abstract void setListener(View.OnClickListener listener);

    public static BottomSheetEditWeightBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component, which it passes to the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetEditWeightBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the weight layout into root, attaching it only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<BottomSheetEditWeightBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_weight, root, attachToRoot, component);
    }
}
