/*
 * Binds the hated-foods bottom sheet to a DietSelectHatedFoodViewModel and a click listener. The
 * view model's showProgress, showErrorView and errorMessage LiveData drive which of the shimmer,
 * the list, the included error view and the submit button are visible. Each setter or LiveData
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, reads the values they cover and pushes them into the views. The included error_view
 * has its own binding, which is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;

/**
 * Implements the click-callback Listener so that the close icon's clicks come back through
 * _internalCallbackOnClick with source id 1.
 */
public class BottomSheetEditHatedFoodsBindingImpl extends BottomSheetEditHatedFoodsBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots are reserved for the views that mapBindings collects, with indexes 0 to 22, so
        // every bindings[n] read in the constructor is in range.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The error_view layout is included under the root (slot 0), and its binding is stored in
        // slot 19.
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {19},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.error_view});
        // Views reached only by their id get slots 20 to 22, which follow the slots of the tagged
        // views (0 to 18) and the include (19).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.divider_view, 20);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvTitle, 21);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvHint, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The MockDiseaseListBinding fields are nullable because each one is bound only when its slot
     * was filled by mapBindings.
     */
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView41;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView410;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView411;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView412;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView42;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView43;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView44;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView45;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView46;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView47;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView48;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView49;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * The close icon's listener, created once in the constructor and attached during the first
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public BottomSheetEditHatedFoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditHatedFoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is errorView, 1 is showProgress, 2 is showErrorView and 3
        // is errorMessage, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[20]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Registers errorView as local field 0, so a change it reports marks bit 0x1 through
        // onChangeErrorView.
        setContainedBinding(this.errorView);
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it, so
        // the tag is free for other uses.
        this.imgClose.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // A mock row is bound only if slot 7 holds a view; otherwise the field stays null. The
        // next eleven lines follow the same rule for slots 8 to 18.
        this.mboundView41 = bindings[7] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView410 = bindings[16] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView411 = bindings[17] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView412 = bindings[18] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView42 = bindings[8] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView43 = bindings[9] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView44 = bindings[10] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView45 = bindings[11] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView46 = bindings[12] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView47 = bindings[13] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView48 = bindings[14] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView49 = bindings[15] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerChallengeList.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Starts the first binding pass with the full-rebind flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask tested in executeBindings includes
                // it. Assigning it rather than ORing it also drops any stale bits, such as the
                // all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included error view keeps its own dirty state, so it has to be invalidated as well.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the same lock that the setters and onFieldChange use when they
        // write them.
        synchronized(this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        // Work still pending in the included error view also counts as pending work for this
        // binding.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 84 is the listener and 145 is the view model. Any other id leaves both
        // untouched and returns false, so the caller knows the variable does not belong to this
        // layout.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 marks the listener, and only the submit click binding (mask 0x50) depends
            // on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model. Every view-model read in executeBindings tests a mask
            // that contains it, so swapping the model refreshes all of them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included error view the same lifecycle owner, so its own LiveData is observed
        // under the same lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot to its dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
        // An unknown slot returns false and no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding ErrorView, int fieldId) {
        // A field id of 0 means the whole object changed. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being bound sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shimmerViewModelShowProgressViewShimmerList = false;
        boolean viewModelShowErrorViewGetValue = false;
        android.view.View.OnClickListener viewModelOnClickErrorButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        android.view.View.OnClickListener Listener = mListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        int ViewModelShowErrorViewGetValueInt4Int8 = 0;
        java.lang.Boolean viewModelShowProgressGetValueInt2 = null;
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel ViewModel = mViewModel;
        java.lang.Boolean viewModelShowErrorViewGetValueInt4 = null;
        int shimmerViewModelShowProgressViewShimmerListInt0Int8 = 0;
        java.lang.String viewModelErrorMessageGetValue = null;
        int shimmerViewModelShowProgressViewShimmerListInt0 = 0;
        int submitVisibility = 0;

        // 0x60 is the view-model bit plus the full-rebind bit. The error button's click handler is
        // read only when one of them is set.
        if ((dirtyFlags & 0x60L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.onClickErrorButton
                    viewModelOnClickErrorButton = ViewModel.getOnClickErrorButton();
                }
        }
        // The mask also includes the showErrorView bit (0x4), because submit visibility needs the
        // progress value even when only the error flag changed.
        if ((dirtyFlags & 0x66L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = ViewModel.getShowProgress();
                }
                // Re-points the slot-1 observer at the current showProgress LiveData, so its later
                // changes come back as onFieldChange(1, …).
                updateLiveDataRegistration(1, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGetValueInt2 = viewModelShowProgress.getValue();
                }


                // read ViewModelShowProgressGetValueInt2
                shimmerViewModelShowProgressViewShimmerList = ViewDataBinding.safeUnbox(viewModelShowProgressGetValueInt2);
            if((dirtyFlags & 0x62L) != 0) {
                if(shimmerViewModelShowProgressViewShimmerList) {
                        dirtyFlags |= 0x4100L;
                }
                else {
                        // Of the branch bits set here, only 0x8000 is read again later.
                        dirtyFlags |= 0x2080L;
                }
            }
            if((dirtyFlags & 0x66L) != 0) {
                if(shimmerViewModelShowProgressViewShimmerList) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        // When not loading, bit 0x8000 makes the block below read showErrorView,
                        // even when the 0x64 block did not run because only the progress bit was
                        // dirty.
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ViewModelShowProgressGetValueInt2 ? 0 : 8
                shimmerViewModelShowProgressViewShimmerListInt0 = ((shimmerViewModelShowProgressViewShimmerList) ? (0) : (8));
                // read ViewModelShowProgressGetValueInt2 ? View.GONE : View.VISIBLE
                shimmerViewModelShowProgressViewShimmerListInt0Int8 = ((shimmerViewModelShowProgressViewShimmerList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when showErrorView changes, the view model changes or a full rebind is requested.
        if ((dirtyFlags & 0x64L) != 0) {
            if (ViewModel != null) {
                // read viewModel.showErrorView
                viewModelShowErrorView = ViewModel.getShowErrorView();
            }
            // Keeps slot 2 observing the current showErrorView LiveData.
            updateLiveDataRegistration(2, viewModelShowErrorView);


            if (viewModelShowErrorView != null) {
                // read viewModel.showErrorView.getValue()
                viewModelShowErrorViewGetValueInt4 = viewModelShowErrorView.getValue();
            }


            // read ViewModelShowErrorViewGetValueInt4
            viewModelShowErrorViewGetValue = ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValueInt4);
            if((dirtyFlags & 0x64L) != 0) {
            if(viewModelShowErrorViewGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read ViewModelShowErrorViewGetValueInt4 ? View.VISIBLE : View.GONE
            ViewModelShowErrorViewGetValueInt4Int8 = ((viewModelShowErrorViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The message is read only when errorMessage (0x8), the view model or a full rebind is
        // dirty, and slot 3 is re-pointed at the current LiveData.
        if ((dirtyFlags & 0x68L) != 0) {
            if (ViewModel != null) {
                // read viewModel.errorMessage
                viewModelErrorMessage = ViewModel.getErrorMessage();
            }
            updateLiveDataRegistration(3, viewModelErrorMessage);


            if (viewModelErrorMessage != null) {
                // read viewModel.errorMessage.getValue()
                viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
            }
        }
        // Here showErrorView is read again for the case where loading is false. The
        // submit-visibility step below needs the error flag's actual value in that case.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.showErrorView
                    viewModelShowErrorView = ViewModel.getShowErrorView();
                }
            updateLiveDataRegistration(2, viewModelShowErrorView);


            if (viewModelShowErrorView != null) {
                // read viewModel.showErrorView.getValue()
                viewModelShowErrorViewGetValueInt4 = viewModelShowErrorView.getValue();
            }


            // read ViewModelShowErrorViewGetValueInt4
            viewModelShowErrorViewGetValue = ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValueInt4);
            if((dirtyFlags & 0x64L) != 0) {
            if(viewModelShowErrorViewGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Worked cases: loading true gives GONE whatever the error flag is; loading false with the
        // error flag true gives GONE; both false give VISIBLE.
        if ((dirtyFlags & 0x66L) != 0) {
            // the submit button is hidden while loading or while the error view is shown
            if (shimmerViewModelShowProgressViewShimmerList) {
                viewModelShowErrorViewGetValue = true;
            }
            if (viewModelShowErrorViewGetValue) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            submitVisibility = ((viewModelShowErrorViewGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // This updates the root view of the included layout, because the included binding has
            // no visibility variable of its own here.
            this.errorView.getRoot().setVisibility(ViewModelShowErrorViewGetValueInt4Int8);
        }
        // Values that never change are pushed only on a full rebind, which happens at least once
        // because the constructor calls invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.errorView.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), ir.aldefen.telranix.android.redesign.R.color.primary_white));
            this.errorView.setRetryButtonText(ir.aldefen.telranix.android.redesign.R.string.try_again_message);
            this.errorView.setShowButton(true);
            // The close icon goes through the callback object rather than straight to mListener,
            // so a listener set later still receives the clicks.
            this.imgClose.setOnClickListener(mCallback54);
            ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null message is passed through as it stands when the model or its LiveData is
            // absent.
            this.errorView.setMessage(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(shimmerViewModelShowProgressViewShimmerListInt0Int8);
            this.recyclerView.setVisibility(shimmerViewModelShowProgressViewShimmerListInt0Int8);
            // The adapter is given the raw Boolean, which may be null, rather than the unboxed
            // flag.
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.shimmerChallengeList, viewModelShowProgressGetValueInt2);
            this.shimmerChallengeList.setVisibility(shimmerViewModelShowProgressViewShimmerListInt0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The submit button calls the listener directly, so both submit and close reach the
            // same listener, which tells them apart by the clicked view.
            this.submit.setOnClickListener(Listener);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.submit.setVisibility(submitVisibility);
        }
        // Flushes the values just set on the included error view, so it does not wait for its own
        // frame callback.
        executeBindingsOn(errorView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener
        android.view.View.OnClickListener Listener = mListener;
        if (Listener != null) {
            Listener.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
