/*
 * Binds the hated-food selection screen's layout to a view model and a click listener, with all
 * view updates done in executeBindings. Setters and LiveData observers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the view model's
 * showProgress, showErrorView and errorMessage LiveData, and turns them into visibilities for the
 * shimmer, list, divider, error view and bottom container. The two included bindings, the error
 * view and the back button, get the same lifecycle owner, invalidation and execution as this one.
 * Bit meanings: 0x1 error view, 0x2 showProgress, 0x4 back button, 0x8 showErrorView, 0x10
 * errorMessage, 0x20 click listener, 0x40 view model, 0x80 full invalidation.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

/**
 * Also acts as the click target of mCallback22, so submit clicks go through
 * _internalCallbackOnClick instead of a listener stored on the button.
 */
public class DietSelectHatedFoodFragmentBindingImpl extends DietSelectHatedFoodFragmentBinding implements OnClickListener.Listener {

    /**
     * Slot plan for mapBindings: the layout at slot 0 includes error_view into slot 19, and the
     * layout at slot 5 includes view_back_button into slot 20, out of 23 slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: tvTitle lands in slot 21 and tvHint in slot 22, which
     * must match the casts in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {19},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.error_view});
        sIncludes.setIncludes(5, 
            new String[] {"view_back_button"},
            new int[] {20},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.view_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvTitle, 21);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.tvHint, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final android.widget.LinearLayout diseaseContainer;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList1;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList2;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList3;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList4;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList5;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList6;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList7;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList8;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList9;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList10;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList11;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding diseaseList12;
    @NonNull
    private final android.view.View loadingDivider;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    /**
     * Created once with source id 1 and attached to submit; it reads mOnClickListener only when
     * clicked, so a listener set later still gets submit clicks without reattaching.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public DietSelectHatedFoodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array from the root view, and each index used below must
        // agree with the slot the layout assigns to that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DietSelectHatedFoodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[20]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        setContainedBinding(this.backContainer);
        setContainedBinding(this.errorView);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.diseaseContainer = (android.widget.LinearLayout) bindings[3];
        this.diseaseContainer.setTag(null);
        // A slot is null when the inflated layout has no view there, and the field then stays null
        // instead of failing in bind. Slots are not in list order: lists 2 to 4 use slots 16 to
        // 18, and lists 5 to 12 use slots 8 to 15.
        this.diseaseList1 = bindings[7] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[7]) : null;
        this.diseaseList2 = bindings[16] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[16]) : null;
        this.diseaseList3 = bindings[17] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[17]) : null;
        this.diseaseList4 = bindings[18] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[18]) : null;
        this.diseaseList5 = bindings[8] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[8]) : null;
        this.diseaseList6 = bindings[9] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[9]) : null;
        this.diseaseList7 = bindings[10] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[10]) : null;
        this.diseaseList8 = bindings[11] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[11]) : null;
        this.diseaseList9 = bindings[12] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[12]) : null;
        this.diseaseList10 = bindings[13] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[13]) : null;
        this.diseaseList11 = bindings[14] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[14]) : null;
        this.diseaseList12 = bindings[15] != null ? ir.aldefen.telranix.android.redesign.databinding.MockDiseaseListBinding.bind((android.view.View) bindings[15]) : null;
        this.loadingDivider = (android.view.View) bindings[4];
        this.loadingDivider.setTag(null);
        this.bottomContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.bottomContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerChallengeList.setTag(null);
        this.submit.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        mCallback22 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x80 and schedules the first executeBindings,
        // which then runs every branch that tests the incoming flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x80 is in every mask tested on the incoming
                // flags, so any other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so a full refresh also redraws the error
        // view and the back button.
        errorView.invalidateAll();
        backContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or if either included binding has its own
            // pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller learns this layout has no such variable. A
        // wrong object type fails at the cast.
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes every value taken from the view model stale: the error button handler,
            // all three LiveData reads and the visibilities built from them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x20 is tested only through the 0xa0 mask, so a new listener is pushed to the back
            // button. Submit keeps mCallback22, which reads this field at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the position of an
        // included binding. Each handler reacts only to fieldId 0, a change of the whole object,
        // and returns true to report that the change was taken.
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

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. Bits set by a setter while this pass runs
        // stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one listener and one view
        // model.
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.Boolean viewModelShowProgressValue = null;
        java.lang.Boolean viewModelShowErrorViewValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        boolean viewModelShowProgressGetValue = false;
        boolean viewModelShowErrorViewGetValue = false;
        int shimmerVisibility = 0;
        int contentVisibility = 0;
        int errorViewVisibility = 0;
        int bottomContainerVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickErrorButton = null;

        // 0xda is 0x80|0x40|0x10|0x8|0x2: a full refresh, a new view model, or a change in any of
        // the three LiveData.
        if ((dirtyFlags & 0xdaL) != 0) {

                // Only a full refresh or a new view model (0xc0) can change the error button
                // handler, because it comes from a plain getter, not from LiveData.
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
                        // Observes this LiveData in slot 1, so a later value change arrives at
                        // onFieldChange case 1 and sets 0x2. With no view model, null is passed.
                        updateLiveDataRegistration(1, viewModelShowProgress);

                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.getValue()
                            viewModelShowProgressValue = viewModelShowProgress.getValue();
                        }

                        // safeUnbox turns a missing or null value into false, so an unset
                        // showProgress counts as not loading.
                        viewModelShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressValue);
                        if((dirtyFlags & 0xc2L) != 0) {
                            dirtyFlags |= viewModelShowProgressGetValue ? 0x8200L : 0x4100L;
                        }
                        if((dirtyFlags & 0xcaL) != 0) {
                            // The not-loading case sets 0x10000, which triggers the later block
                            // that reads showErrorView for the bottom container.
                            if(viewModelShowProgressGetValue) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0xc2L) != 0) {
                            // Example: showProgress true gives shimmer 0 (VISIBLE) and list and
                            // divider 8 (GONE). False or null gives the reverse.
                            shimmerVisibility = viewModelShowProgressGetValue ? 0 : 8;
                            contentVisibility = viewModelShowProgressGetValue ? 8 : 0;
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showErrorView
                            viewModelShowErrorView = viewModel.getShowErrorView();
                        }
                        // Observing in slot 3 routes later showErrorView changes to onFieldChange
                        // case 3, which sets bit 0x8.
                        updateLiveDataRegistration(3, viewModelShowErrorView);

                        if (viewModelShowErrorView != null) {
                            // read viewModel.showErrorView.getValue()
                            viewModelShowErrorViewValue = viewModelShowErrorView.getValue();
                        }

                        viewModelShowErrorViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewValue);
                        if(viewModelShowErrorViewGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                        // errorViewVisibility is computed and applied only under the same 0xc8
                        // mask, so its default 0 is never written to the view.
                        errorViewVisibility = viewModelShowErrorViewGetValue ? 0 : 8;
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getErrorMessage();
                        }
                        // Observing in slot 4 routes errorMessage changes to case 4, which sets
                        // bit 0x10. A null LiveData or value leaves the message null.
                        updateLiveDataRegistration(4, viewModelErrorMessage);

                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.getValue()
                            viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                        }
                }
        }
        // the error state is only needed when progress is not shown
        if ((dirtyFlags & 0x10000L) != 0) {
                // Reads showErrorView again because this block also runs when only 0x2 is set. In
                // that case the 0xc8 branch above was skipped and viewModelShowErrorViewGetValue
                // would still be false.
                if (viewModel != null) {
                    viewModelShowErrorView = viewModel.getShowErrorView();
                }
                updateLiveDataRegistration(3, viewModelShowErrorView);
                if (viewModelShowErrorView != null) {
                    viewModelShowErrorViewValue = viewModelShowErrorView.getValue();
                }
                viewModelShowErrorViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowErrorViewGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0xcaL) != 0) {
                // the bottom container is hidden while loading or showing an error
                boolean progressOrError = viewModelShowProgressGetValue || viewModelShowErrorViewGetValue;
                // Example: loading false and error true gives true, so the bottom container gets 8
                // (GONE). Both false gives 0 (VISIBLE).
                dirtyFlags |= progressOrError ? 0x2000L : 0x1000L;
                bottomContainerVisibility = progressOrError ? 8 : 0;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The back button is the only view that gets mOnClickListener directly.
            this.backContainer.setListener(mOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        // Runs only on a full refresh. It fixes the retry button's colour, text and visibility on
        // the error view, and gives submit mCallback22.
        if ((dirtyFlags & 0x80L) != 0) {
            this.errorView.setButtonColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(R.string.try_again_message);
            this.errorView.setShowButton(java.lang.Boolean.TRUE);
            this.submit.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.errorView.setMessage(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.loadingDivider.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            // The boxed value is passed, so the adapter gets null while showProgress has no value.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.shimmerChallengeList, viewModelShowProgressValue);
            this.shimmerChallengeList.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            this.bottomContainer.setVisibility(bottomContainerVisibility);
        }
        // The included bindings run after this one's setters, so they render the values just given
        // to them.
        executeBindingsOn(errorView);
        executeBindingsOn(backContainer);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read at click time, so a click made before any listener is set does nothing. sourceId is
        // not checked because mCallback22 is the only callback.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x80 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
