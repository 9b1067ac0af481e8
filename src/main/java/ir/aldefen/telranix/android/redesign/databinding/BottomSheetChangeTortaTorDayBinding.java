/*
 * Declares the public views and the bindable listener of a bottom sheet binding: title, icon,
 * close image, divider, lock view, recycler list and a ProgressiveButtonComponent submit button.
 * Both inflate overloads end in ViewDataBinding.inflateInternal, which builds the concrete
 * subclass that implements setListener.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

public abstract class BottomSheetChangeTortaTorDayBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgBottomSheetIcon;

    @NonNull
    public final ImageView imgCloseBottomSheet;

    @NonNull
    public final View lockView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressiveButtonComponent submit;

    @NonNull
    public final TextView tvBottomSheetTitle;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views are stored
     * as given and must come from the matching layout.
     */
    public BottomSheetChangeTortaTorDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView imgBottomSheetIcon, ImageView imgCloseBottomSheet, View lockView,
        RecyclerView recyclerView, ProgressiveButtonComponent submit, TextView tvBottomSheetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgBottomSheetIcon = imgBottomSheetIcon;
        this.imgCloseBottomSheet = imgCloseBottomSheet;
        this.lockView = lockView;
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
    }

    /**
     * Left to the concrete subclass, which decides how mListener is stored and when the views
     * rebind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated view is added to root. This
     * overload uses the default binding component.
     */
    @NonNull
    public static BottomSheetChangeTortaTorDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetChangeTortaTorDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for this
        // layout resource.
        return (BottomSheetChangeTortaTorDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_change_diet_start_day, root, attachToRoot, component);
    }
}
