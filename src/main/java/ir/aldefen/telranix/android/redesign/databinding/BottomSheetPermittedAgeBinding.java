/*
 * Holds the two views of the age-limit sheet and one bindable click listener, whose setter a
 * subclass implements. The static inflate and bind methods call the data-binding library with the
 * default component and return the concrete binding for this layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Views and variables of bottom_sheet_permitted_age, as the data-binding compiler writes them;
 * BottomSheetPermittedAgeImpl binds them.
 */
public abstract class BottomSheetPermittedAgeBinding extends ViewDataBinding {
    /**
     * The primary button, filled once by the constructor.
     */
    @NonNull
    public final AppCompatButton btnPrimary;
    /**
     * The close icon, filled once by the constructor.
     */
    @NonNull
    public final ImageView imgClose;
    /**
     * The last listener passed to setOnClickListener, or null until it is set. The getter returns
     * it unchanged.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Subclasses pass the button and then the icon, in this order. _localFieldCount is the number
     * of observable fields watched.
     */
    protected BottomSheetPermittedAgeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnPrimary, ImageView imgClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.imgClose = imgClose;
    }

    /**
     * Implementations store the listener and request a rebind, so the views pick it up in the next
     * binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    @NonNull
    public static BottomSheetPermittedAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetPermittedAgeBinding>inflateInternal(inflater, R.layout.bottom_sheet_permitted_age, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a parent.
     */
    @NonNull
    public static BottomSheetPermittedAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BottomSheetPermittedAgeBinding>inflateInternal(inflater, R.layout.bottom_sheet_permitted_age, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an inflated bottom_sheet_permitted_age layout, and casts the library's
     * binding to this type.
     */
    public static BottomSheetPermittedAgeBinding bind(@NonNull View view) {
        return (BottomSheetPermittedAgeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_permitted_age);
    }
}
