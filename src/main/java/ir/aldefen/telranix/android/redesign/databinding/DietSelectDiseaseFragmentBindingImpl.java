/*
 * Binds the disease selection screen's layout to a DietSelectDiseaseViewModel and a click
 * listener, which decide which of the loading shimmer, disease list, error view and main content
 * are shown. Each setter and each LiveData change ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and recomputes only the views whose
 * bits are set. The bits are 0x1 errorView, 0x2 showProgress, 0x4 backContainer, 0x8
 * showErrorView, 0x10 errorMessage, 0x20 onClickListener, 0x40 viewModel, and 0x80 for a full
 * refresh. Clicks on the submit button go through mCallback41 to _internalCallbackOnClick.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;

/**
 * Holds a view for every slot of a 22-entry bindings array, filled by mapBindings from the
 * inflated root. Slots 19 and 20 hold included layouts, slot 21 holds the title, and slots 7 to 18
 * hold twelve placeholder disease rows.
 */
public class DietSelectDiseaseFragmentBindingImpl extends DietSelectDiseaseFragmentBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    /**
     * Lists the two included layouts: error_view inside the root (slot 0) is bound into slot 19,
     * and view_back_button inside slot 5 is bound into slot 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tvTitle gets slot 21 only because it has an id; no expression in this binding ever writes to
     * it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {19},
            new int[] {R.layout.error_view});
        sIncludes.setIncludes(5, 
            new String[] {"view_back_button"},
            new int[] {20},
            new int[] {R.layout.view_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wraps the placeholder rows; it is never written after construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each MockDiseaseListBinding field is bound from its view only when mapBindings found that
     * view, and is null otherwise.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView31;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView310;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView311;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView312;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView32;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView33;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView34;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView35;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView36;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView37;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView38;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding mboundView39;
    /**
     * Gets the same visibility as recyclerView, so it is hidden while progress is shown.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Parent of the back button include; the content visibility applied to it also hides or shows
     * that button.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listener
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Starts with every bit set, and is then replaced by 0x80 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // methods
    public DietSelectDiseaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must match the highest slot index used (21) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DietSelectDiseaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 covers registration slots 0 to 4, which onFieldChange and the
        // low five dirty bits use.
        super(bindingComponent, root, 5
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[20]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        // Registering the two included bindings as children lets their own changes reach
        // onFieldChange as slots 0 and 2.
        setContainedBinding(this.backContainer);
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view keeps it from being matched
        // again.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The rows are bound here but never registered as contained bindings, so invalidateAll and
        // executeBindings do not refresh them.
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView31 = (bindings[7] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView31 = childBinding_mboundView31;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView310 = (bindings[16] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView310 = childBinding_mboundView310;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView311 = (bindings[17] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView311 = childBinding_mboundView311;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView312 = (bindings[18] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView312 = childBinding_mboundView312;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView32 = (bindings[8] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView32 = childBinding_mboundView32;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView33 = (bindings[9] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView33 = childBinding_mboundView33;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView34 = (bindings[10] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView34 = childBinding_mboundView34;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView35 = (bindings[11] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView35 = childBinding_mboundView35;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView36 = (bindings[12] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView36 = childBinding_mboundView36;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView37 = (bindings[13] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView37 = childBinding_mboundView37;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView38 = (bindings[14] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView38 = childBinding_mboundView38;
        ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding childBinding_mboundView39 = (bindings[15] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView39 = childBinding_mboundView39;
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerChallengeList.setTag(null);
        this.submit.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback41 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    /**
     * The single bit 0x80 stands for everything, since every mask tested in executeBindings
     * includes it. The included bindings are invalidated too, so they also repaint on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        errorView.invalidateAll();
        backContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if either included binding still has
     * its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 100 and 145 are the same ids that setOnClickListener and setViewModel pass to
     * notifyPropertyChanged. Any other id is refused with false, and a value of the wrong type
     * fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing the owner down lets the included bindings observe their own LiveData with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registration slot to its dirty bit. Slots 1, 3 and 4 are the LiveData slots passed to
     * updateLiveDataRegistration in executeBindings, and slots 0 and 2 are the included bindings.
     * Returning true tells the caller that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding ErrorView, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false and changes
        // nothing.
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
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the back button reads this listener in executeBindings, under mask 0xa0. The submit
     * button reads mOnClickListener at click time, so it uses a new listener even before the
     * rebind runs.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Setting bit 0x40 reaches every mask that reads the view model, so all three LiveData are
     * read again and re-registered.
     */
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the flags under the lock means that a change arriving during
        // this pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        DietSelectDiseaseViewModel viewModel = mViewModel;
        int errorViewButtonTextStringTryAgainMessage = ((dirtyFlags & 0x80L) != 0) ? R.string.try_again_message : 0;
        String viewModelErrorMessageGetValue = null;
        LiveData<Boolean> viewModelShowErrorView = null;
        View.OnClickListener viewModelOnClickErrorButton;
        Boolean viewModelShowProgressGetValue1;
        boolean viewModelShowProgressGetValue2;
        Boolean viewModelShowErrorViewGetValue1;
        int viewModelShimmerLoadingMustVisibleBooleanFalseIfViewModelShowProgressGetValueElseBooleanFalse;
        int recyclerViewVisibleGone;
        int viewModelErrorVisibleVisible;
        boolean viewModelShowErrorViewGetValue2;

        // 0xda is the union of 0x80, 0x40, 0x10, 0x8 and 0x2, the bits that require reading from
        // the view model.
        if ((dirtyFlags & 0xdaL) != 0) {
            // read viewModel.onClickErrorButton
            viewModelOnClickErrorButton = ((dirtyFlags & 0xc0L) != 0 && viewModel != null) ? viewModel.getOnClickErrorButton() : null;
            if ((dirtyFlags & 0xcaL) != 0) {
                // read viewModel.showProgress
                LiveData<Boolean> viewModelShowProgress = null;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Putting the LiveData in slot 1 swaps the observer over to the current LiveData;
                // passing null when there is no view model leaves slot 1 without an observer.
                updateLiveDataRegistration(1, viewModelShowProgress);

                viewModelShowProgressGetValue1 = null;
                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGetValue1 = viewModelShowProgress.getValue();
                }

                // safeUnbox turns a null or unset value into false, so missing progress counts as
                // not loading.
                viewModelShowProgressGetValue2 = ViewDataBinding.safeUnbox(viewModelShowProgressGetValue1);
                if ((dirtyFlags & 0xc2L) != 0) {
                    // Bits from 0x100 upward are never stored in mDirtyFlags; they only record
                    // which branch this pass took.
                    dirtyFlags |= viewModelShowProgressGetValue2 ? 0x8200L : 0x4100L;
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewModelShowProgressGetValue2) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // shimmer shows while loading, the list is hidden
                    viewModelShimmerLoadingMustVisibleBooleanFalseIfViewModelShowProgressGetValueElseBooleanFalse = viewModelShowProgressGetValue2 ? View.VISIBLE : View.GONE;
                    recyclerViewVisibleGone = viewModelShowProgressGetValue2 ? View.GONE : View.VISIBLE;
                }
                else {
                    viewModelShimmerLoadingMustVisibleBooleanFalseIfViewModelShowProgressGetValueElseBooleanFalse = 0;
                    recyclerViewVisibleGone = 0;
                }
            }
            else {
                viewModelShowProgressGetValue1 = null;
                viewModelShowProgressGetValue2 = false;
                viewModelShimmerLoadingMustVisibleBooleanFalseIfViewModelShowProgressGetValueElseBooleanFalse = 0;
                recyclerViewVisibleGone = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.showErrorView
                if (viewModel != null) {
                    viewModelShowErrorView = viewModel.getShowErrorView();
                }
                else {
                    viewModelShowErrorView = null;
                }
                updateLiveDataRegistration(3, viewModelShowErrorView);

                viewModelShowErrorViewGetValue1 = null;
                if (viewModelShowErrorView != null) {
                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue1 = viewModelShowErrorView.getValue();
                }

                // For example, a null view model gives false here, so the error view is set to
                // GONE.
                viewModelShowErrorViewGetValue2 = ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue1);
                if (viewModelShowErrorViewGetValue2) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                viewModelErrorVisibleVisible = viewModelShowErrorViewGetValue2 ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelShowErrorView = null;
                viewModelShowErrorViewGetValue1 = null;
                viewModelErrorVisibleVisible = 0;
                viewModelShowErrorViewGetValue2 = false;
            }
            // 0xd0 covers a full refresh, a new view model, or a change to the errorMessage
            // LiveData.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.errorMessage
                LiveData<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(4, viewModelErrorMessage);

                // When there is no LiveData the message stays null, and null is then passed to
                // setMessage.
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
        }
        else {
            // No watched bit is set, so the defaults here are only placeholders; each write below
            // is guarded by a mask that is also zero in this case.
            viewModelErrorMessageGetValue = null;
            viewModelShowProgressGetValue1 = null;
            viewModelOnClickErrorButton = null;
            viewModelShowErrorViewGetValue1 = null;
            viewModelShowProgressGetValue2 = false;
            viewModelShimmerLoadingMustVisibleBooleanFalseIfViewModelShowProgressGetValueElseBooleanFalse = 0;
            recyclerViewVisibleGone = 0;
            viewModelErrorVisibleVisible = 0;
            viewModelShowErrorViewGetValue2 = false;
        }
        // not loading: the error flag decides whether the content is shown
        if ((dirtyFlags & 0x10000L) != 0) {
            // Reads the error LiveData from the view model when there is one and otherwise falls
            // back to the one read above. It registers that LiveData in slot 3 again so later
            // changes still mark bit 0x8.
            LiveData<Boolean> viewModelShowErrorViewForContent = (viewModel != null) ? viewModel.getShowErrorView() : viewModelShowErrorView;
            updateLiveDataRegistration(3, viewModelShowErrorViewForContent);
            viewModelShowErrorViewGetValue2 = ViewDataBinding.safeUnbox((viewModelShowErrorViewForContent != null) ? viewModelShowErrorViewForContent.getValue() : viewModelShowErrorViewGetValue1);
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelShowErrorViewGetValue2) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        int contentVisibility;
        // For example, with showProgress true, or with showProgress false and showErrorView true,
        // the content becomes GONE. Only when both are false, or unset, does it become VISIBLE.
        if ((dirtyFlags & 0xcaL) != 0) {
            if (viewModelShowProgressGetValue2) {
                viewModelShowErrorViewGetValue2 = true;
            }
            dirtyFlags |= viewModelShowErrorViewGetValue2 ? 0x2000L : 0x1000L;
            // read showProgress || showErrorView ? View.GONE : View.VISIBLE
            contentVisibility = viewModelShowErrorViewGetValue2 ? View.GONE : View.VISIBLE;
        }
        else {
            contentVisibility = 0;
        }

        // 0xa0 fires on a full refresh or when a new click listener is set.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.backContainer.setListener(onClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The error view's root is hidden or shown directly, independently of its own
            // bindings.
            this.errorView.getRoot().setVisibility(viewModelErrorVisibleVisible);
        }
        // These values never change, so they are written only on a full refresh. This includes
        // attaching mCallback41 to submit.
        if ((dirtyFlags & 0x80L) != 0) {
            this.errorView.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(errorViewButtonTextStringTryAgainMessage);
            this.errorView.setShowButton(Boolean.TRUE);
            this.submit.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.errorView.setMessage(viewModelErrorMessageGetValue);
        }
        // A null view model passes a null handler to the error view's button.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The divider view and the list always share one visibility, and the shimmer gets the
            // opposite one. The boxed progress value, which can be null, is passed as it is to
            // startShimmerAnimation.
            this.mboundView4.setVisibility(recyclerViewVisibleGone);
            this.recyclerView.setVisibility(recyclerViewVisibleGone);
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.shimmerChallengeList, viewModelShowProgressGetValue1);
            this.shimmerChallengeList.setVisibility(viewModelShimmerLoadingMustVisibleBooleanFalseIfViewModelShowProgressGetValueElseBooleanFalse);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            this.mboundView5.setVisibility(contentVisibility);
        }
        // The included bindings run after this pass has written their variables, so they see this
        // pass's values in the same frame.
        executeBindingsOn(errorView);
        executeBindingsOn(backContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // The listener is read at click time, so a null listener makes the submit click do
        // nothing.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }


}
