/*
 * Concrete binding that keeps the included error view and the FrameLayout wrapping it in step with
 * the view model. Bits in mDirtyFlags record which inputs changed: the two LiveData values, the
 * nested error binding, the view model itself, and a first-run bit for constant values.
 * setViewModel and the LiveData change callbacks set bits and request a rebind. executeBindings
 * then copies and clears the bits, re-reads only the affected values, registers for LiveData
 * updates, pushes the results into errorView and the FrameLayout, and finally runs the nested
 * binding's own pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.autogenerate.AutoGenerateCalorieMeterPlanViewModel;

public class FragmentAutoGenerateCalorieMeterPlanBindingImpl extends FragmentAutoGenerateCalorieMeterPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, hosts the error_view include, whose binding goes in slot 2.
        // Slots 3 and 4 come from the id map, giving five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"error_view"},
            new int[] {2},
            new int[] {R.layout.error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.tvReferralCode, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentAutoGenerateCalorieMeterPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAutoGenerateCalorieMeterPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: showErrorView in slot 0, errorMessage in slot 1 and the
        // nested errorView binding in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ErrorViewBinding) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of errorView, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.errorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone rebinds everything, because each mask tested in
                // executeBindings (0x19, 0x1a, 0x18) includes it. errorView is invalidated as
                // well, so its own pass also reruns.
                mDirtyFlags = 0x10L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested error binding counts as pending work for this one.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 145 is the viewModel variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is reported as not handled.
        if (145 == variableId) {
            setViewModel((AutoGenerateCalorieMeterPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AutoGenerateCalorieMeterPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every value from the new model, because the
            // masks 0x19, 0x1a and 0x18 all contain it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, so the LiveData it observes follows this
        // screen's lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData or the nested binding reports a change. Returning true
        // makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorView((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeErrorView((ErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(LiveData<Boolean> ViewModelShowErrorView, int fieldId) {
        // fieldId 0 means the whole object changed. Only in that case is bit 0x1 set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during the pass stay
            // queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorViewMboundView1VisibilityViewGoneViewVisibleInt = 0;
        String viewModelErrorMessageGetValue = null;
        boolean viewModelShowErrorViewGetValue = false;
        LiveData<Boolean> viewModelShowErrorView = null;
        int retryButtonText = 0;
        AutoGenerateCalorieMeterPlanViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelErrorMessage = null;
        View.OnClickListener viewModelOnClickErrorButton = null;

        if ((dirtyFlags & 0x10L) != 0) {

                    // The retry text is a constant, so it is only read on the first-run bit.
                    retryButtonText = R.string.try_again_message;
        }
        // 0x19 combines showErrorView (0x1), the model (0x8) and first run (0x10). For example,
        // after setViewModel the flags hold 0x8, and 0x8 & 0x19 is nonzero, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.showErrorView
                viewModelShowErrorView = viewModel.getShowErrorView();
            }
            // Registers slot 0 with the LiveData just read. With no model this passes null, which
            // drops any earlier registration.
            updateLiveDataRegistration(0, viewModelShowErrorView);


            // read viewModel.showErrorView.getValue()
            viewModelShowErrorViewGetValue = safeUnbox(viewModelShowErrorView != null ? viewModelShowErrorView.getValue() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelShowErrorViewGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.showErrorView.getValue())
                viewModelShowErrorViewMboundView1VisibilityViewGoneViewVisibleInt = ((viewModelShowErrorViewGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for errorMessage: its own bit 0x2, the model bit or the first-run bit.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.errorMessage
                viewModelErrorMessage = viewModel.getErrorMessage();
            }
            // Slot 1 observes errorMessage, so later updates to it reach
            // onChangeViewModelErrorMessage.
            updateLiveDataRegistration(1, viewModelErrorMessage);


            if (viewModelErrorMessage != null) {
                // read viewModel.errorMessage.getValue()
                viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
            }
        }
        // The click handler depends only on the model, so it is refreshed only on the model bit or
        // the first-run bit.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClickErrorButton
                    viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                }
        }
            if ((dirtyFlags & 0x10L) != 0) {

                // The colour, retry text and button visibility never change, so they are pushed
                // only on the first-run bit.
                this.errorView.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
                this.errorView.setRetryButtonText(retryButtonText);
                this.errorView.setShowButton(Boolean.TRUE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                this.errorView.setMessage(viewModelErrorMessageGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                this.errorView.setOnClickButton(viewModelOnClickErrorButton);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // A null model or a null LiveData value unboxes to false, which makes the
                // FrameLayout holding the error view GONE; true makes it VISIBLE.
                this.mboundView1.setVisibility(viewModelShowErrorViewMboundView1VisibilityViewGoneViewVisibleInt);
            }
        // The nested binding runs its pending pass last, after this pass has set its variables, so
        // the values just set are applied now.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorView
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): errorView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showErrorView.getValue()
        flag 6 (0x40L): viewModel.showErrorView.getValue()
    flag mapping end*/
}
