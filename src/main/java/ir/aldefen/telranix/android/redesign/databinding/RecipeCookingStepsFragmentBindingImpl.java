/*
 * Binds RecipeCookingStepsViewModel to a layout of nine views. Eight of its LiveData values
 * control the play-button card, the video container, the step and instruction texts, the
 * placeholder image and the progress bar. A LiveData change reaches onFieldChange, which sets that
 * value's bit in mDirtyFlags. setViewModel sets bit 0x100 and invalidateAll sets 0x200.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * LiveData whose masks match, and writes only the views those masks guard. error is ORed into two
 * visibilities, so its bit sits in two masks.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Besides the inherited public views, keeps three private views that have no public field: the
 * root layout, the placeholder image at index 3 and the progress bar at index 5.
 */
public class RecipeCookingStepsFragmentBindingImpl extends RecipeCookingStepsFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but take no expressions: the player view and the scroll view land
        // at indices 7 and 8 of the bindings array and never appear in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoPlayerView, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public RecipeCookingStepsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 9 views, indices 0 to 8, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecipeCookingStepsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots; it must cover every localFieldId used by
        // onFieldChange and updateLiveDataRegistration, here 0 to 7.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views have their tags cleared once mapBindings has located them, so the layout's
        // binding markers are not left on the views.
        this.ccPlay.setTag(null);
        this.containerVideo.setTag(null);
        this.instructionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStep.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ends construction with everything dirty, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value. 0x200 alone is
                // enough because every view mask in executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts. There are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 145 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingStepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingStepsViewModel ViewModel) {
        // The new view model's LiveData are not observed here. executeBindings registers them on
        // the next pass, because bit 0x100 is part of every view mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(145);
        // Asks the base class for a rebind rather than binding inline, so several setter calls can
        // be handled by one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showPlayerView, 1
        // loading, 2 loadPlaceHolder, 3 imagePath, 4 step, 5 instruction, 6 error, 7
        // showPlayButton. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPlayerView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadPlaceHolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImagePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInstruction((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel>) object, fieldId);
            case 6 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowPlayButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every helper below follows one pattern. For fieldId 0 it ORs bit 1 << slot (here 0x1) into
     * mDirtyFlags and returns true so a rebind follows. For any other fieldId it leaves the flags
     * alone and returns false.
     */
    private boolean onChangeViewModelShowPlayerView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPlayerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. For example, loading turning true dirties only the progress-bar block.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. Re-evaluates the placeholder image's visibility together with error.
     */
    private boolean onChangeViewModelLoadPlaceHolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which guards only the LoadImageUrl call.
     */
    private boolean onChangeViewModelImagePath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, which guards the step text.
     */
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. A new InstructionModel has its text read again.
     */
    private boolean onChangeViewModelInstruction(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel> ViewModelInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. error is in both masks 0x344 and 0x3c0, so one change re-evaluates two
     * visibilities.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, which guards the play-button card.
     */
    private boolean onChangeViewModelShowPlayButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPlayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read the dirty LiveData, derive the visibilities, then write only the
     * views whose masks match. Trace with only bit 0x10 set: the 0x310 block reads step, every
     * other read block is skipped, and only tvStep gets setText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change arriving during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingStepsViewModel viewModel = mViewModel;
        // Each local starts at null, false or 0. These are also the values the views receive when
        // the view model or a LiveData is missing.
        java.lang.String viewModelStepGetValue = null;
        java.lang.String viewModelImagePathGetValue = null;
        java.lang.String instructionModelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPlayerView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadPlaceHolder = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImagePath = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStep = null;
        androidx.lifecycle.LiveData<ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel> viewModelInstruction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPlayButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        java.lang.Boolean viewModelShowPlayerViewGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelLoadPlaceHolderGetValue = null;
        ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel viewModelInstructionGetValue = null;
        java.lang.Boolean viewModelShowPlayButtonGetValue = null;
        java.lang.Boolean viewModelErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayerView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPlaceHolder = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayButtonGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelError = false;
        boolean viewModelLoadPlaceHolderViewModelError = false;
        boolean viewModelShowPlayButtonViewModelError = false;
        int viewModelShowPlayerViewViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadPlaceHolderViewModelErrorViewVISIBLEViewGONE = 0;
        int viewModelShowPlayButtonViewModelErrorViewVISIBLEViewGONE = 0;

        // 0x3ff covers the eight LiveData bits plus 0x100 and 0x200. Branch bits from 0x400 upward
        // are only ever set on the local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means showPlayerView, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayerView
                        viewModelShowPlayerView = viewModel.getShowPlayerView();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on slot 0 from an earlier view model.
                    updateLiveDataRegistration(0, viewModelShowPlayerView);


                    // If the LiveData or its value is null, safeUnbox below yields false and the
                    // container becomes GONE instead of throwing.
                    if (viewModelShowPlayerView != null) {
                        // read viewModel.showPlayerView.getValue()
                        viewModelShowPlayerViewGetValue = viewModelShowPlayerView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPlayerView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayerView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPlayerViewGetValue);
                // Records which branch was taken (0x200000 for true, 0x100000 for false). Nothing
                // later in this method tests these bits.
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayerView) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPlayerView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowPlayerViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayerView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x302 means loading, the view model or a full invalidation changed. The result
            // drives only the progress bar.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Branch bits 0x80000 and 0x40000 are not read again in this method.
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x344 includes the error bit 0x40 because loadPlaceHolder is later ORed with error.
            // An error change alone therefore re-reads loadPlaceHolder too.
            if ((dirtyFlags & 0x344L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadPlaceHolder
                        viewModelLoadPlaceHolder = viewModel.getLoadPlaceHolder();
                    }
                    updateLiveDataRegistration(2, viewModelLoadPlaceHolder);


                    if (viewModelLoadPlaceHolder != null) {
                        // read viewModel.loadPlaceHolder.getValue()
                        viewModelLoadPlaceHolderGetValue = viewModelLoadPlaceHolder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadPlaceHolder.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPlaceHolder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadPlaceHolderGetValue);
                // The false branch, 0x1000, is the one that matters. It lets the error block run,
                // since a true value already decides the OR.
                if((dirtyFlags & 0x344L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPlaceHolder) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

            }
            // 0x308 covers imagePath. Only the raw string is kept, for LoadImageUrl.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePath
                        viewModelImagePath = viewModel.getImagePath();
                    }
                    updateLiveDataRegistration(3, viewModelImagePath);


                    if (viewModelImagePath != null) {
                        // read viewModel.imagePath.getValue()
                        viewModelImagePathGetValue = viewModelImagePath.getValue();
                    }
            }
            // 0x310 covers the step text. A null value is passed to setText as it is.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.getStep();
                    }
                    updateLiveDataRegistration(4, viewModelStep);


                    if (viewModelStep != null) {
                        // read viewModel.step.getValue()
                        viewModelStepGetValue = viewModelStep.getValue();
                    }
            }
            // 0x320 covers instruction. The text stays null when the view model, the LiveData or
            // its InstructionModel is null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instruction
                        viewModelInstruction = viewModel.getInstruction();
                    }
                    updateLiveDataRegistration(5, viewModelInstruction);


                    if (viewModelInstruction != null) {
                        // read viewModel.instruction.getValue()
                        viewModelInstructionGetValue = viewModelInstruction.getValue();
                    }


                    if (viewModelInstructionGetValue != null) {
                        // read viewModel.instruction.getValue().getText()
                        instructionModelText = viewModelInstructionGetValue.getText();
                    }
            }
            // 0x3c0 pairs showPlayButton 0x80 with error 0x40, for the same OR reason as the
            // placeholder block.
            if ((dirtyFlags & 0x3c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayButton
                        viewModelShowPlayButton = viewModel.getShowPlayButton();
                    }
                    updateLiveDataRegistration(7, viewModelShowPlayButton);


                    if (viewModelShowPlayButton != null) {
                        // read viewModel.showPlayButton.getValue()
                        viewModelShowPlayButtonGetValue = viewModelShowPlayButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPlayButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPlayButtonGetValue);
                // 0x10000 marks showPlayButton as false, the second way into the error block.
                if((dirtyFlags & 0x3c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayButtonGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // error is only read when loadPlaceHolder or showPlayButton turned out false
        if ((dirtyFlags & 0x11000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // Example: loadPlaceHolder unset (false) with showPlayButton true sets only
                // 0x1000. error is read here and then decides only the placeholder's visibility.
                updateLiveDataRegistration(6, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGetValue);
        }

        // Example: loadPlaceHolder false with error true gives true, so the placeholder image is
        // VISIBLE. Both false gives GONE.
        if ((dirtyFlags & 0x344L) != 0) {

                // read viewModel.loadPlaceHolder.getValue() || viewModel.error.getValue()
                viewModelLoadPlaceHolderViewModelError = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadPlaceHolder) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelError));
            // Bits 0x8000 and 0x4000 are not tested again.
            if((dirtyFlags & 0x344L) != 0) {
                if(viewModelLoadPlaceHolderViewModelError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                viewModelLoadPlaceHolderViewModelErrorViewVISIBLEViewGONE = ((viewModelLoadPlaceHolderViewModelError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same OR applies to the play card: showPlayButton true shows it without consulting
        // error, otherwise error decides.
        if ((dirtyFlags & 0x3c0L) != 0) {

                // read viewModel.showPlayButton.getValue() || viewModel.error.getValue()
                viewModelShowPlayButtonViewModelError = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayButtonGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelError));
            if((dirtyFlags & 0x3c0L) != 0) {
                if(viewModelShowPlayButtonViewModelError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                viewModelShowPlayButtonViewModelErrorViewVISIBLEViewGONE = ((viewModelShowPlayButtonViewModelError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write is guarded by the mask of the values it depends on, so views whose inputs did
        // not change are not set again.
        if ((dirtyFlags & 0x3c0L) != 0) {

            this.ccPlay.setVisibility(viewModelShowPlayButtonViewModelErrorViewVISIBLEViewGONE);
        }
        // The whole video container follows showPlayerView. The player view inside it is never
        // touched here.
        if ((dirtyFlags & 0x301L) != 0) {

            this.containerVideo.setVisibility(viewModelShowPlayerViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionText, instructionModelText);
        }
        // mboundView3 receives two independent writes: its visibility under mask 0x344 and its
        // image under 0x308.
        if ((dirtyFlags & 0x344L) != 0) {

            this.mboundView3.setVisibility(viewModelLoadPlaceHolderViewModelErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The placeholder drawable is resolved from resources on each image write and passed
            // along with the path. How the two are used is up to LoadImageUrl.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.LoadImageUrl(this.mboundView3, viewModelImagePathGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.image_placeholder));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, viewModelStepGetValue);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x200
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
