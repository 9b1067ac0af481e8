/*
 * Declares the view fields and the two variables of the special-type bottom sheet binding, plus
 * the static inflate entry points. A subclass fills the fields and applies the view model and the
 * listener to them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel;

public abstract class BottomSheetEditSpecialTypeBinding extends ViewDataBinding {

    public final View dividerView;

    /**
     * errorView is the binding of an included layout rather than a plain view. The subclass
     * registers it as a contained binding and runs its bindings along with its own.
     */
    public final ErrorViewBinding errorView;

    public final ImageView imgClose;

    public final ConstraintLayout parent;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerChallengeList;

    public final AppCompatButton submit;

    public final TextView tvHint;

    public final TextView tvTitle;

    /**
     * Only setListener is declared abstract here. The view model has no abstract setter, so code
     * that holds this base type sets it through setVariable.
     */
    protected DietSelectSpecialTypeViewModel mViewModel;

    protected View.OnClickListener mListener;

    /**
     * The views are stored as given. _localFieldCount tells the base class how many observed slots
     * to track, and the subclass passes 4.
     */
    public BottomSheetEditSpecialTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ErrorViewBinding errorView, ImageView imgClose, ConstraintLayout parent,
        RecyclerView recyclerView, ShimmerFrameLayout shimmerChallengeList, AppCompatButton submit,
        TextView tvHint, TextView tvTitle) {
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

    public abstract void setListener(View.OnClickListener listener);

    public static BottomSheetEditSpecialTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // The default component returned here is passed to the call below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetEditSpecialTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // inflateInternal inflates the special-type layout into root, attaching it only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<BottomSheetEditSpecialTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_special_type, root, attachToRoot, component);
    }
}
