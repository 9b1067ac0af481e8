/*
 * Declares the view fields and bindable variables of the bottom_sheet_edit_diseases layout: nine
 * views, among them an included error view binding and a shimmer placeholder, plus a click
 * listener and a DietSelectDiseaseViewModel. A subclass implements the two setters. Both inflate
 * overloads end in inflateInternal, which inflates the layout and returns its concrete binding.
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
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel;

public abstract class BottomSheetEditDiseasesBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    /**
     * A nested binding for an included layout rather than a view; the implementing class forwards
     * invalidation, lifecycle owner and pending-binding checks to it.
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

    /**
     * Protected so the implementing class can read it when binding and when a click arrives.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected DietSelectDiseaseViewModel mViewModel;

    /**
     * _localFieldCount is how many observed slots the subclass keeps; the diseases implementation
     * passes 4.
     */
    public BottomSheetEditDiseasesBinding(Object _bindingComponent, View _root,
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

    public abstract void setListener(@Nullable View.OnClickListener listener);

    public abstract void setViewModel(@Nullable DietSelectDiseaseViewModel viewModel);

    @NonNull
    public static BottomSheetEditDiseasesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetEditDiseasesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
        return ViewDataBinding.<BottomSheetEditDiseasesBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_diseases, root, attachToRoot, component);
    }
}
