/*
 * Declares what the weight-selection screen binding exposes: five non-null views taken from the
 * inflated layout, plus two variables, a click listener and a DietGenerationShareViewModel. The
 * constructor only stores the views it is handed. DietSelectWeightFragmentBindingImpl finds those
 * views and implements both setters, each of which stores its variable and schedules a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel;

public abstract class DietSelectWeightFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAddWeightGoalNextStep;

    @NonNull
    public final ImageView cvBack;

    @NonNull
    public final TextInputLayout outlinedTextField;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * The implementation reads this during a rebind and again when a click arrives, so it can be
     * replaced after binding. With null, the clicks have nowhere to go.
     */
    protected View.OnClickListener mOnClickListener;

    protected DietGenerationShareViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The
     * implementation passes 1, for the view model's selected weight.
     */
    public DietSelectWeightFragmentBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, androidx.appcompat.widget.AppCompatButton buttonAddWeightGoalNextStep,
                                              ImageView cvBack, TextInputLayout outlinedTextField, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddWeightGoalNextStep = buttonAddWeightGoalNextStep;
        this.cvBack = cvBack;
        this.outlinedTextField = outlinedTextField;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable DietGenerationShareViewModel viewModel);
}
