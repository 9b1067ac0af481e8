/*
 * Binds the special-type diet selection screen to its view model and click listener. It keeps the
 * shimmer placeholder, the list, the back bar and the included error view in step with three
 * LiveData values. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits, reads the view model and writes
 * only the views whose inputs changed. The error and back-button layouts are nested bindings that
 * get the same lifecycle owner, are invalidated with this one and are executed at the end of each
 * pass; bit 0x80 means refresh everything, and the constructor starts from it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DietSelectSpecialTypeFragmentBindingImpl extends DietSelectSpecialTypeFragmentBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    /**
     * Include table handed to mapBindings; each entry names the parent slot, the include tag, the
     * slot the nested binding lands in and its layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 20 slots, 0 to 19: 0 to 16 are tagged views, 17 is the error_view
        // include inside the root, 18 is the view_back_button include inside slot 5, and 19 is the
        // title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {17},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.error_view});
        sIncludes.setIncludes(5, 
            new String[] {"view_back_button"},
            new int[] {18},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.view_back_button});
        // tvTitle has no binding expression, so it is found by its view id rather than a tag and
        // stored in slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvTitle, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The ten MockSpecialTypeBinding fields wrap the views in slots 7 to 16, and their suffixes do
     * not follow slot order: mboundView31 is slot 7, mboundView32 is slot 8 and mboundView310 is
     * slot 16.
     */
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView31;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView310;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView32;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView33;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView34;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView35;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView36;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView37;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView38;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding mboundView39;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills the 20-slot array, which the private
     * constructor then unpacks into fields.
     */
    public DietSelectSpecialTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DietSelectSpecialTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields: 0 error view, 1 showProgress, 2 back
        // container, 3 showErrorView and 4 errorMessage, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[18]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // Marks both included bindings as owned by this one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.backContainer);
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Each mock row slot is checked for null before bind, so an absent view leaves the field
        // null instead of failing construction.
        this.mboundView31 = bindings[7] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView310 = bindings[16] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView32 = bindings[8] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView33 = bindings[9] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView34 = bindings[10] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView35 = bindings[11] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView36 = bindings[12] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView37 = bindings[13] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView38 = bindings[14] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView39 = bindings[15] != null ? ir.aldefen.telranix.android.redesign.databinding.MockSpecialTypeBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerChallengeList.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback40 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // The submit button is served by one callback object with source id 1. invalidateAll then
        // replaces the initial -1 dirty mask with 0x80 so the first pass writes every view.
        invalidateAll();
    }

    /**
     * 0x80 is the full-refresh bit and is part of every input mask in executeBindings. The
     * constant error-view settings and the submit listener are applied only under this bit. The
     * nested bindings are invalidated too, so they also rebind fully.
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
     * Reports pending work if this binding or either include still has dirty bits, so a caller
     * waiting for idle also sees nested changes.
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
     * Generic setter keyed by variable id. Only ids 100 and 145 are handled here, and any other id
     * returns false so the caller can tell the layout lacks that variable. A value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x20 and notifies property 100. During binding only the back
     * container reads the field; submit reads it at click time through _internalCallbackOnClick.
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
     * Bit 0x40 is in every view-model mask (0xc0, 0xca, 0xc2, 0xc8, 0xd0), so swapping view models
     * re-reads all three LiveData values and re-registers their observers. Passing null drops
     * those registrations: shimmer and error view are hidden, the list and back bar are shown, and
     * the message and error-button listener become null.
     */
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed down so LiveData observed inside the includes follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change; localFieldId picks the handler, and true
     * tells the caller a rebind is needed.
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
    /**
     * Each handler below counts only fieldId 0 and sets one bit: 0x1 error view, 0x2 showProgress,
     * 0x4 back container, 0x8 showErrorView, 0x10 errorMessage. Any other fieldId returns false
     * and causes no rebind.
     */
    private boolean onChangeErrorView(ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding ErrorView, int fieldId) {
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
     * Dirty bits are copied and cleared under the lock, so a change that arrives during this pass
     * marks a fresh bit for the next pass instead of being lost. Bits 0x100 and above never reach
     * mDirtyFlags; within this pass they only record which branch each boolean took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        boolean viewModelShowProgressValue = false;
        java.lang.Boolean viewModelShowErrorViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        boolean viewModelShowErrorViewValue = false;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        android.view.View.OnClickListener viewModelOnClickErrorButton = null;
        int shimmerVisibility = 0;
        int contentVisibility = 0;
        int errorViewVisibility = 0;
        int backVisibility = 0;

        // 0xda covers everything that depends on the view model: full refresh, a new view model,
        // errorMessage, showErrorView and showProgress.
        if ((dirtyFlags & 0xdaL) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickErrorButton
                    viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                }
            }
            if ((dirtyFlags & 0xcaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Ties local field 1 to this LiveData, so a later value change calls onFieldChange
                // with id 1; passing null removes the old observer.
                updateLiveDataRegistration(1, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset showProgress counts as
                // not loading.
                viewModelShowProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelShowProgressValue) {
                            dirtyFlags |= 0x8200L;
                    }
                    else {
                            dirtyFlags |= 0x4100L;
                    }
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewModelShowProgressValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: showProgress holding true gives shimmer VISIBLE and content GONE, while
                // false or null gives shimmer GONE and content VISIBLE.
                if ((dirtyFlags & 0xc2L) != 0) {
                    // the shimmer shows while loading, the list shows otherwise
                    shimmerVisibility = viewModelShowProgressValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    contentVisibility = viewModelShowProgressValue ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // Same pattern as showProgress, registered as local field 3: null reads as false, and
            // the included error root is shown only for true.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showErrorView
                    viewModelShowErrorView = viewModel.getShowErrorView();
                }
                updateLiveDataRegistration(3, viewModelShowErrorView);

                if (viewModelShowErrorView != null) {
                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue = viewModelShowErrorView.getValue();
                }

                viewModelShowErrorViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue);
                if (viewModelShowErrorViewValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                errorViewVisibility = viewModelShowErrorViewValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The message string is passed on as is, null included, with no unboxing; it is
            // registered as local field 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(4, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
        }
        // the error state is only needed when no progress is shown
        if ((dirtyFlags & 0x10000L) != 0) {
            // This re-read covers a pass where only showProgress changed (bit 0x2). The block
            // above ran under 0xca but not under 0xc8, so without it viewModelShowErrorViewValue
            // would keep its default false when the back-bar expression needs the real value.
            if (viewModel != null) {
                // read viewModel.showErrorView
                viewModelShowErrorView = viewModel.getShowErrorView();
            }
            updateLiveDataRegistration(3, viewModelShowErrorView);

            if (viewModelShowErrorView != null) {
                // read viewModel.showErrorView.getValue()
                viewModelShowErrorViewGetValue = viewModelShowErrorView.getValue();
            }

            viewModelShowErrorViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue);
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelShowErrorViewValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Example: progress false and error true gives back bar GONE, both false gives VISIBLE,
        // and progress true gives GONE without using the error value.
        if ((dirtyFlags & 0xcaL) != 0) {
            // read viewModel.showProgress.getValue() || viewModel.showErrorView.getValue()
            boolean viewModelShowProgressOrShowErrorView = viewModelShowProgressValue ? true : viewModelShowErrorViewValue;
            if (viewModelShowProgressOrShowErrorView) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            backVisibility = viewModelShowProgressOrShowErrorView ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0xa0 is full refresh or a new listener; the view-model bit is not in it, so swapping
        // view models leaves the back listener as it was.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.backContainer.setListener(onClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        // These values never change, so they are written only on a full refresh. Submit gets the
        // fixed callback object rather than the listener, which is why a new listener needs no
        // rewrite here.
        if ((dirtyFlags & 0x80L) != 0) {
            this.errorView.setButtonColor(getColorFromResource(this.getRoot(), ir.aldefen.telranix.android.redesign.R.color.primary_white));
            this.errorView.setRetryButtonText(ir.aldefen.telranix.android.redesign.R.string.try_again_message);
            this.errorView.setShowButton(true);
            this.submit.setOnClickListener(this.mCallback40);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.errorView.setMessage(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        // The shimmer adapter receives the raw Boolean, which may be null, while both visibilities
        // use the unboxed value.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView4.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.shimmerChallengeList, viewModelShowProgressGetValue);
            this.shimmerChallengeList.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            this.mboundView5.setVisibility(backVisibility);
        }
        // The nested bindings run after this binding's own writes, each using its own dirty bits.
        executeBindingsOn(errorView);
        executeBindingsOn(backContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // The listener is read at click time, so one set after the last binding pass is still
        // used. sourceId is not checked because submit is the only callback, and with no listener
        // the click does nothing.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }

}
