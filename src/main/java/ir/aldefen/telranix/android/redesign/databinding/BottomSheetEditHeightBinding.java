/*
 * Abstract binding for the edit-height bottom sheet, holding the layout's views and two bindable
 * variables: a click listener and the current height text. The implementation class fills the view
 * fields from the mapped views and implements the setters. The static inflate methods build an
 * instance from the bottom_sheet_edit_height layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers obtain instances through inflate, which returns the layout's concrete binding cast to
 * this type.
 */
public abstract class BottomSheetEditHeightBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final TextInputEditText hamed;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextInputLayout textInputHeight;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the implementation's setListener and read during its binding pass.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * The height text, which the implementation writes into the hamed field.
     */
    @Bindable
    protected String mCurrentHeight;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; for this layout
     * the implementation passes 0.
     */
    public BottomSheetEditHeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView, TextInputEditText hamed, ImageView imgClose, ConstraintLayout parent
        , AppCompatButton submit, TextInputLayout textInputHeight, TextView tvHint, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.hamed = hamed;
        this.imgClose = imgClose;
        this.parent = parent;
        this.submit = submit;
        this.textInputHeight = textInputHeight;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    public abstract void setCurrentHeight(@Nullable String CurrentHeight);
    @NonNull
    public static BottomSheetEditHeightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetEditHeightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because data binding maps this layout resource to a subclass of this
        // type.
        return (BottomSheetEditHeightBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.aldefen.telranix.android.redesign.R.layout.bottom_sheet_edit_height, root, attachToRoot, component);
    }
}
