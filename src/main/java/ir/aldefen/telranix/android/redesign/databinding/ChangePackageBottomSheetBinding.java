/*
 * Holds the views of the change-package bottom sheet and a bindable ChangePackageViewModel, and
 * leaves setViewModel to a subclass. The constructor receives each view already resolved and keeps
 * it in a final public field, so callers read views directly without looking them up. Creation
 * goes through inflate: the three-argument form supplies the default DataBindingComponent and
 * delegates to the deprecated four-argument form, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageViewModel;

/**
 * Views of the change-package bottom sheet and its bindable ChangePackageViewModel.
 */
public abstract class ChangePackageBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView discard;
    /**
     * Typed as plain View, so callers get no widget-specific methods from this field.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView listIsEmpty;
    @NonNull
    public final ConstraintLayout parent;
    /**
     * A Material Components linear progress bar.
     */
    @NonNull
    public final LinearProgressIndicator progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView search;
    @NonNull
    public final RelativeLayout searchContainer;
    /**
     * The shimmer library's container, which animates a shimmer over its child views while its
     * shimmer is running.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerRecyclerview;
    @NonNull
    public final TextView tvBottomSheetTitle;
    /**
     * Protected and without a getter in this class, so only subclasses read it. It stays null
     * until setViewModel runs.
     */
    @Bindable
    protected ChangePackageViewModel mViewModel;

    /**
     * The views are assigned by position, so a subclass must pass them in exactly this order. A
     * swapped pair of the same type, such as the two TextViews discard and listIsEmpty, would
     * compile but bind the wrong views.
     */
    public ChangePackageBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView discard, View dividerView, EditText editText,
        ImageView imgClose, TextView listIsEmpty, ConstraintLayout parent,
        LinearProgressIndicator progress, RecyclerView recyclerView, ImageView search,
        RelativeLayout searchContainer, ShimmerFrameLayout shimmerRecyclerview,
        TextView tvBottomSheetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discard = discard;
        this.dividerView = dividerView;
        this.editText = editText;
        this.imgClose = imgClose;
        this.listIsEmpty = listIsEmpty;
        this.parent = parent;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchContainer = searchContainer;
        this.shimmerRecyclerview = shimmerRecyclerview;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
    }

    public abstract void setViewModel(@Nullable ChangePackageViewModel viewModel);

    @NonNull
    public static ChangePackageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent installed, and
        // it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePackageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is typed Object and passed on as is. When attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ChangePackageBottomSheetBinding>inflateInternal(inflater, R.layout.change_package_bottom_sheet, root, attachToRoot, component);
    }
}
