/*
 * Binds the special-type bottom sheet to a DietSelectSpecialTypeViewModel. The view model's
 * showProgress, showErrorView and errorMessage LiveData decide which of the shimmer, the list, the
 * submit button and the included error view are visible. The view model's error-button listener is
 * handed to the included binding. The LiveData values are observed in local slots 1 to 3 and the
 * included binding in slot 0. onFieldChange turns a change in any slot into a dirty bit, and
 * executeBindings recomputes only what overlaps that snapshot. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;

public class BottomSheetEditSpecialTypeBindingImpl extends BottomSheetEditSpecialTypeBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one included error_view layout whose binding sits in slot 9. The
        // size 13 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {9},
            new int[] {R.layout.error_view});
        // Only the divider and the two text views are found by id, in slots 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvHint, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView4;
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView41;
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView42;
    private final android.view.View mboundView5;

    public BottomSheetEditSpecialTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditSpecialTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local slots are tracked: slot 0 for the included error binding, and slots 1 to 3
        // for the LiveData values registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Registering errorView as a contained binding lets its changes reach onFieldChange
        // through local slot 0.
        setContainedBinding(this.errorView);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The two mock rows in slots 7 and 8 are bound with MockSpecialTypeBinding.bind. Each
        // stays null when its view is not in the inflated layout.
        Object temp;
        temp = bindings[7];
        this.mboundView41 = temp != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) temp) : null;
        temp = bindings[8];
        this.mboundView42 = temp != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) temp) : null;
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.imgClose.setTag(null);
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerChallengeList.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers every top-level mask in executeBindings except 0x8000, which
                // is only set inside a pass.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own views are refreshed in the same
        // round.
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
        // A pending change in the included error binding also counts as pending here.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 84 or 145 returns false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * A new or null view model sets 0x20. The next pass then re-reads all three LiveData values
     * and the error-button listener, and moves the observers onto the new objects.
     */
    public void setViewModel(DietSelectSpecialTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on, so the included binding's LiveData observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or slot 0 for the
        // contained binding. A true return marks the change for a rebind.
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
        // Only fieldId 0 sets a dirty bit; any other field id from the same slot is ignored. The
        // three LiveData handlers below follow the same rule.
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
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a LiveData change during the pass
            // sets fresh bits and causes another pass. Bits OR-ed into this local copy below never
            // reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel viewModel = mViewModel;
        // Each view update below sits behind the same mask as the value it uses, so a default left
        // here by a skipped block is never applied.
        int errorButtonText = 0;
        android.view.View.OnClickListener viewModelOnClickErrorButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress1 = null;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        int viewModelShowProgressViewGONEVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorView1 = null;
        java.lang.Boolean viewModelShowErrorViewGetValue = null;
        boolean viewModelShowErrorView = false;
        int viewModelShowErrorViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage1 = null;
        java.lang.String viewModelErrorMessage = null;
        boolean viewModelShowProgressViewModelShowErrorView = false;
        int viewModelShowProgressViewModelShowErrorViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x40L) != 0) {
            // The retry text is a fixed string resource, so it is set only on a full invalidation.
            errorButtonText = R.string.try_again_message;
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // 0x60 means view model changed or full invalidation. With no view model, the
            // error-button listener stays null.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickErrorButton
                    viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                }
            }
            // showProgress is re-read even when only showErrorView changed, since 0x4 is in 0x66.
            // The submit button's visibility combines both values.
            if ((dirtyFlags & 0x66L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress1 = viewModel.getShowProgress();
                }
                // Registering slot 1 observes the current LiveData. Passing null when there is no
                // view model drops the previous observer.
                updateLiveDataRegistration(1, viewModelShowProgress1);

                if (viewModelShowProgress1 != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                // safeUnbox turns a missing value into false, so an empty showProgress shows the
                // list and hides the shimmer. The bits set below only record which branch was
                // taken, and 0x8000 is the only one tested later.
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0x8000 marks showProgress as false. That is the only case where showErrorView
                // must be known for the submit button.
                if((dirtyFlags & 0x66L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The two visibilities are opposite. Progress true makes the shimmer VISIBLE and
                // the list and mboundView5 GONE; false gives the reverse.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowProgressViewGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // 0x64 means showErrorView, view model or full invalidation. The value it yields
            // drives the error view's visibility and also feeds the submit calculation.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showErrorView
                    viewModelShowErrorView1 = viewModel.getShowErrorView();
                }
                updateLiveDataRegistration(2, viewModelShowErrorView1);

                if (viewModelShowErrorView1 != null) {
                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue = viewModelShowErrorView1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue())
                viewModelShowErrorView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowErrorView) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowErrorViewViewVISIBLEViewGONE = ((viewModelShowErrorView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // errorMessage is read only when it, the view model or the whole binding changed. A
            // null value reaches setMessage unchanged.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage1 = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(3, viewModelErrorMessage1);

                if (viewModelErrorMessage1 != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessage = viewModelErrorMessage1.getValue();
                }
            }
        }
        // showErrorView is read here only when showProgress is false
        if ((dirtyFlags & 0x8000L) != 0) {
                // Example: only 0x2 is dirty and showProgress is now false. The 0x64 block was
                // skipped, so this read is what supplies showErrorView. If the 0x64 block also
                // ran, the value is read and registered a second time.
                if (viewModel != null) {
                    // read viewModel.showErrorView
                    viewModelShowErrorView1 = viewModel.getShowErrorView();
                }
                // Registering slot 2 here keeps showErrorView observed while progress is false,
                // even when no earlier block registered it.
                updateLiveDataRegistration(2, viewModelShowErrorView1);

                if (viewModelShowErrorView1 != null) {
                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue = viewModelShowErrorView1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue())
                viewModelShowErrorView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelShowErrorView) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Submit is hidden while loading or while the error view shows. Progress true gives GONE
        // without consulting showErrorView, and progress false with showErrorView false gives
        // VISIBLE.
        if ((dirtyFlags & 0x66L) != 0) {
                // read showProgress ? true : showErrorView
                viewModelShowProgressViewModelShowErrorView = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgress) ? (true) : (viewModelShowErrorView));
            if((dirtyFlags & 0x66L) != 0) {
                if(viewModelShowProgressViewModelShowErrorView) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                viewModelShowProgressViewModelShowErrorViewViewGONEViewVISIBLE = ((viewModelShowProgressViewModelShowErrorView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Only the included layout's root is toggled. Its message and button are set
            // separately below.
            this.errorView.getRoot().setVisibility(viewModelShowErrorViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The button colour, retry text, button visibility and close click are fixed values,
            // set once per full invalidation.
            errorView.setButtonColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.primary_white));
            errorView.setRetryButtonText(errorButtonText);
            errorView.setShowButton(java.lang.Boolean.TRUE);
            this.imgClose.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            errorView.setMessage(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The error button's listener comes from the view model, not from mListener.
            errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView5.setVisibility(viewModelShowProgressViewGONEVISIBLE);
            this.recyclerView.setVisibility(viewModelShowProgressViewGONEVISIBLE);
            // The raw Boolean goes to the shimmer adapter and may be null, while the visibilities
            // use the unboxed value.
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.shimmerChallengeList, viewModelShowProgressGetValue);
            this.shimmerChallengeList.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // 0x50 means listener or full invalidation. Submit takes the listener directly, so a new
        // listener needs a rebind to reach it.
        if ((dirtyFlags & 0x50L) != 0) {
            this.submit.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.submit.setVisibility(viewModelShowProgressViewModelShowErrorViewViewGONEViewVISIBLE);
        }
        // The included binding runs last, after its variables were set above, so its views reflect
        // them in this same pass.
        executeBindingsOn(errorView);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback93;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        // sourceId is ignored because imgClose is the only callback. Its click goes to the same
        // mListener as submit, read at click time, and does nothing while that is null.
        if (listenerJavaLangObjectNull) {




            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel.showErrorView
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
