/*
 * Declares the view references and bindable variables for the special-diet-type selection screen,
 * leaving a subclass to supply setOnClickListener. The constructor only stores the views it is
 * given, and passes the field count on to ViewDataBinding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel;

public abstract class DietSelectSpecialTypeFragmentBinding extends ViewDataBinding {

    /**
     * Holds the current view model. It is protected so a subclass can read it while binding.
     */
    protected DietSelectSpecialTypeViewModel mViewModel;

    @NonNull
    public final ViewBackButtonBinding backContainer;
    @NonNull
    public final ErrorViewBinding errorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerChallengeList;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatButton submit;

    /**
     * Stored by a subclass through setOnClickListener and read from there, since this class
     * declares no code that uses it.
     */
    protected View.OnClickListener mOnClickListener;

    public DietSelectSpecialTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                @NonNull ViewBackButtonBinding backContainer,
                                                @NonNull ErrorViewBinding errorView,
                                                @NonNull RecyclerView recyclerView,
                                                @NonNull ShimmerFrameLayout shimmerChallengeList, @NonNull AppCompatButton submit, @NonNull TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backContainer = backContainer;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.shimmerChallengeList = shimmerChallengeList;
        this.submit = submit;
        this.tvTitle = tvTitle;
    }

    /**
     * Subclasses decide how a new listener is stored and when the views pick it up.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
