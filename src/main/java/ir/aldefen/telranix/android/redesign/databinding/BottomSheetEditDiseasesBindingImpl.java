/*
 * Binds a bottom sheet layout to a DietSelectDiseaseViewModel and a click listener, switching
 * between a shimmer placeholder, the list content and an included error view. Four observed slots
 * feed onFieldChange: slot 0 is the nested error view binding, and slots 1 to 3 hold the model's
 * showProgress, showErrorView and errorMessage LiveData. Each change only ORs a dirty bit.
 * executeBindings then takes the bits, re-registers the LiveData it reads, derives visibilities
 * and pushes them to the views and to the nested binding, which it executes last.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;

public class BottomSheetEditDiseasesBindingImpl extends BottomSheetEditDiseasesBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 23-slot bindings array; it records that the root, slot
        // 0, includes error_view, whose binding lands in slot 19.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"error_view"}, new int[]{19}, new int[]{R.layout.error_view});
        sViewsWithIds = new SparseIntArray();
        // Views located by id go to slots 20 to 22, matching the casts in the constructor.
        sViewsWithIds.put(R.id.divider_view, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.tvHint, 22);
    }
    /* Dirty flags: 0x1 errorView, 0x2 viewModel.showProgress, 0x4 viewModel.showErrorView,
       0x8 viewModel.errorMessage, 0x10 listener, 0x20 viewModel, 0x40 invalidate all */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * These twelve placeholder bindings, slots 7 to 18, are set in the constructor and not touched
     * by any later method here.
     */
    @Nullable
    private final MockDiseaseListBinding mboundView41;
    @Nullable
    private final MockDiseaseListBinding mboundView410;
    @Nullable
    private final MockDiseaseListBinding mboundView411;
    @Nullable
    private final MockDiseaseListBinding mboundView412;
    @Nullable
    private final MockDiseaseListBinding mboundView42;
    @Nullable
    private final MockDiseaseListBinding mboundView43;
    @Nullable
    private final MockDiseaseListBinding mboundView44;
    @Nullable
    private final MockDiseaseListBinding mboundView45;
    @Nullable
    private final MockDiseaseListBinding mboundView46;
    @Nullable
    private final MockDiseaseListBinding mboundView47;
    @Nullable
    private final MockDiseaseListBinding mboundView48;
    @Nullable
    private final MockDiseaseListBinding mboundView49;
    /**
     * Toggled together with recyclerView as the content that the shimmer replaces while loading.
     */
    @Nullable
    private final android.view.View mboundView5;
    /**
     * Calls _internalCallbackOnClick with source id 1, reading mListener at click time, so the
     * close image is bound only once.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public BottomSheetEditDiseasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditDiseasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four cases in onFieldChange.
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
        // Links the included error view binding to this one as its container.
        setContainedBinding(this.errorView);
        this.imgClose.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // A placeholder binding is created only when mapBindings found a view at its slot;
        // otherwise the field stays null.
        this.mboundView41 = bindings[7] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView410 = bindings[16] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView411 = bindings[17] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView412 = bindings[18] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView42 = bindings[8] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView43 = bindings[9] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView44 = bindings[10] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView45 = bindings[11] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView46 = bindings[12] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView47 = bindings[13] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView48 = bindings[14] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView49 = bindings[15] != null ? MockDiseaseListBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerChallengeList.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        mCallback44 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and mCallback44 exist, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x40 alone; every mask tested in executeBindings except
                // the 0x8000 check includes 0x40, so one full pass recomputes all views.
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated too, so it redraws with the values set in the next
        // pass.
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
        // Bindings are pending if either this binding or the nested error view still has dirty
        // bits.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 84 routes to setListener and 145 to setViewModel; any other id returns false to show
        // it was not applied.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 feeds only the submit listener check, mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every view-model mask (0x6e, 0x66, 0x64, 0x68, 0x60), so a new
            // model re-reads all three LiveData and the error button handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings;
        // returning true marks the change as handled so a rebind follows.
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
        // Here and in the three handlers below, only fieldId 0 sets the bit; any other field id
        // returns false and triggers nothing.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested binding observe its own LiveData under the same
        // lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        DietSelectDiseaseViewModel viewModel = mViewModel;
        // The string resource is taken only on full invalidation; otherwise it is 0, which is
        // never applied because setRetryButtonText runs only under 0x40.
        int retryButtonText = (dirtyFlags & 0x40L) != 0 ? R.string.try_again_message : 0;
        String viewModelErrorMessageValue = null;
        LiveData<Boolean> viewModelShowErrorView = null;
        android.view.View.OnClickListener viewModelOnClickErrorButton;
        Boolean viewModelShowProgressValue;
        boolean showProgress;
        Boolean viewModelShowErrorViewValue;
        boolean showErrorView;
        int shimmerVisibility;
        int contentVisibility;
        int errorViewVisibility;
        // 0x6e combines 0x40, 0x20, 0x8, 0x4 and 0x2, the bits that need the view model; a
        // listener-only or error-view-binding-only change skips this block.
        if ((dirtyFlags & 0x6eL) != 0) {
            // The error button handler is refetched only when the model changed or on full
            // invalidation, mask 0x60.
            viewModelOnClickErrorButton = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.getOnClickErrorButton() : null;
            if ((dirtyFlags & 0x66L) != 0) {
                LiveData<Boolean> viewModelShowProgress = viewModel != null ? viewModel.getShowProgress() : null;
                // Slot 1 now observes this LiveData in place of the previous one; a null LiveData
                // leaves the slot unobserved.
                updateLiveDataRegistration(1, viewModelShowProgress);
                viewModelShowProgressValue = viewModelShowProgress != null ? viewModelShowProgress.getValue() : null;
                // safeUnbox turns null into false, so a missing model or an unset value counts as
                // not loading.
                showProgress = ViewDataBinding.safeUnbox(viewModelShowProgressValue);
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= showProgress ? 0x4100L : 0x2080L;
                }
                if ((dirtyFlags & 0x66L) != 0) {
                    if (showProgress) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        // 0x8000 marks the not-loading case, which makes the block after this one
                        // read the error view state.
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // Example: showProgress true gives the shimmer VISIBLE and the content GONE;
                    // false gives the reverse.
                    shimmerVisibility = showProgress ? View.VISIBLE : View.GONE;
                    contentVisibility = showProgress ? View.GONE : View.VISIBLE;
                } else {
                    // These zeros reach no view, because the visibility setters run only under
                    // mask 0x62.
                    shimmerVisibility = 0;
                    contentVisibility = 0;
                }
            } else {
                viewModelShowProgressValue = null;
                showProgress = false;
                shimmerVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // Slot 2 observes showErrorView; as with progress, null unboxes to false and hides
                // the error view.
                viewModelShowErrorView = viewModel != null ? viewModel.getShowErrorView() : null;
                updateLiveDataRegistration(2, viewModelShowErrorView);
                viewModelShowErrorViewValue = viewModelShowErrorView != null ? viewModelShowErrorView.getValue() : null;
                showErrorView = ViewDataBinding.safeUnbox(viewModelShowErrorViewValue);
                if (showErrorView) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                errorViewVisibility = showErrorView ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowErrorView = null;
                viewModelShowErrorViewValue = null;
                errorViewVisibility = 0;
                showErrorView = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                // Slot 3 observes the message; a null LiveData leaves the message null, and that
                // null is passed to setMessage as it is.
                updateLiveDataRegistration(3, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                }
            }
        } else {
            viewModelShowProgressValue = null;
            viewModelErrorMessageValue = null;
            viewModelOnClickErrorButton = null;
            viewModelShowErrorViewValue = null;
            showProgress = false;
            shimmerVisibility = 0;
            contentVisibility = 0;
            errorViewVisibility = 0;
            showErrorView = false;
        }
        // progress is not shown, so the submit button also depends on the error view
        if ((dirtyFlags & 0x8000L) != 0) {
            // With a model this refetches the same showErrorView LiveData; without one the
            // fallback local is also null, so showErrorView ends false.
            LiveData<Boolean> showErrorViewData = viewModel != null ? viewModel.getShowErrorView() : viewModelShowErrorView;
            updateLiveDataRegistration(2, showErrorViewData);
            // Example: flags 0x2 with progress now false skip the 0x64 block and leave
            // showErrorView false; this read restores its real value so submit is hidden while the
            // error view is up.
            showErrorView = ViewDataBinding.safeUnbox(showErrorViewData != null ? showErrorViewData.getValue() : viewModelShowErrorViewValue);
            if ((dirtyFlags & 0x64L) != 0) {
                if (showErrorView) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        int submitVisibility;
        if ((dirtyFlags & 0x66L) != 0) {
            if (showProgress) {
                // Loading forces the local flag true: progress true gives submit GONE, progress
                // false with error true gives GONE, and both false give VISIBLE.
                showErrorView = true;
            }
            dirtyFlags |= showErrorView ? 0x1000L : 0x800L;
            submitVisibility = showErrorView ? View.GONE : View.VISIBLE;
        } else {
            submitVisibility = 0;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // Only the included layout's root is toggled; its content comes from the setters
            // below.
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Settings that never change run only on full invalidation: white button color, retry
            // text, visible button, the close click handler and the submit's active status.
            this.errorView.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(retryButtonText);
            this.errorView.setShowButton(true);
            this.imgClose.setOnClickListener(mCallback44);
            ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Message and handler go to the nested binding, which applies them in
            // executeBindingsOn below.
            this.errorView.setMessage(viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView5.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            // Receives the boxed value, which is null when no model or value is set.
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.shimmerChallengeList, viewModelShowProgressValue);
            this.shimmerChallengeList.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 means the listener changed or a full invalidation happened.
            this.submit.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.submit.setVisibility(submitVisibility);
        }
        // Runs after all the nested setters above, so the error view applies this pass's values
        // right away.
        executeBindingsOn(errorView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        // A null listener makes the close click a no-op; sourceId is ignored because mCallback44
        // is the only callback.
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }
}
