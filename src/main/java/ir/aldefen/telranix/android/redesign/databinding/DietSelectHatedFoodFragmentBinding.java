/*
 * Declares the bound views and the two bindable variables of the hated-food selection screen's
 * binding, an abstract binding with a hint text alongside the title. A concrete subclass supplies
 * the view references through the constructor and implements the two setters.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel;

public abstract class DietSelectHatedFoodFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ViewBackButtonBinding backContainer;
    @NonNull
    public final ErrorViewBinding errorView;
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
     * Protected so that the subclass's rebinding code can read it; it is changed only through
     * setOnClickListener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected DietSelectHatedFoodViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable registration slots the subclass may use.
     */
    public DietSelectHatedFoodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBackButtonBinding backContainer, ErrorViewBinding errorView, RecyclerView recyclerView, ShimmerFrameLayout shimmerChallengeList, AppCompatButton submit, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backContainer = backContainer;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.shimmerChallengeList = shimmerChallengeList;
        this.submit = submit;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementing subclass is expected to store the listener and request a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(DietSelectHatedFoodViewModel viewModel);

}
