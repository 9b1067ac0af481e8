/*
 * Declares the view fields and two bindable variables, a click listener and a
 * DietSelectHatedFoodViewModel, for the bottom_sheet_edit_hated_foods layout. It holds the same
 * nine views as the diseases binding above, including a nested error view binding and a shimmer
 * placeholder. A subclass implements both setters, and the inflate overloads end in
 * inflateInternal, which inflates the layout and returns its concrete binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel;

public abstract class BottomSheetEditHatedFoodsBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    /**
     * Held as the nested binding of an included layout, not a plain view, so its own fields are
     * set through that binding's methods.
     */
    @NonNull
    public final ErrorViewBinding errorView;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerChallengeList;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected DietSelectHatedFoodViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass will use.
     */
    public BottomSheetEditHatedFoodsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerView, ErrorViewBinding errorView, ImageView imgClose,
        ConstraintLayout parent, RecyclerView recyclerView,
        ShimmerFrameLayout shimmerChallengeList, AppCompatButton submit, TextView tvHint,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.errorView = errorView;
        this.imgClose = imgClose;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.shimmerChallengeList = shimmerChallengeList;
        this.submit = submit;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the concrete class decides which dirty bits a new listener marks.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    public abstract void setViewModel(@Nullable DietSelectHatedFoodViewModel viewModel);

    @NonNull
    public static BottomSheetEditHatedFoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetEditHatedFoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater, adding the inflated layout to root when true; this
        // overload takes the component as a plain Object.
        return ViewDataBinding.<BottomSheetEditHatedFoodsBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_hated_foods, root, attachToRoot, component);
    }
}
