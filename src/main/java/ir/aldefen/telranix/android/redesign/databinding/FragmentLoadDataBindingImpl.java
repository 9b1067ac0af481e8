/*
 * Binds a loading screen's views to a LoadDataViewModel. It reads the model's LiveData fields and
 * turns them into text, a visibility and settings for an included error view, then writes them
 * onto the views. Changes come in through setViewModel or onFieldChange: each ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then recomputes only the outputs whose bits are set. The included errorView binding
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Passes the views it looks up to FragmentLoadDataBinding's constructor, which stores them as
 * public fields such as errorView, loadingMessage, tvReferralCode and tvTitleView.
 */
public class FragmentLoadDataBindingImpl extends FragmentLoadDataBinding {

    /**
     * Describes the one included layout, "error_view". It sits inside the view at binding slot 4,
     * and its binding fills slot 5 of the 8-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 here must match the 8 slots passed to mapBindings, or slot indices 4 and 5 would
        // fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"error_view"},
            new int[] {5},
            new int[] {R.layout.error_view});
        // Views reached only by id go to slots 6 and 7 (the loading animation and the pager).
        // Slots 1 to 3 are the text views that carry binding expressions, so they need no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    /**
     * Root RelativeLayout from slot 0. It is kept only so its placeholder tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * FrameLayout from slot 4 that wraps the included error view. Its visibility follows
     * viewModel.showErrorView.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public FragmentLoadDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 8 slots in one pass over the view tree, then delegates to the private
        // constructor with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoadDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, which onFieldChange dispatches on.
        // Each bindings index below must match the slot the static tables and tags assign.
        super(bindingComponent, root, 6
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Registers the included errorView binding as contained in this one before any binding
        // pass runs.
        setContainedBinding(this.errorView);
        // The placeholder tags used to find the bound views are cleared once each view has been
        // mapped and stored.
        this.loadingMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvReferralCode.setTag(null);
        this.tvTitleView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views are filled even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x80 alone. Every mask tested in executeBindings contains
        // 0x80, so all outputs are recomputed, and only 0x80 triggers the fixed error-view
        // settings such as button color, retry text and button visibility.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, because its own pass runs through
        // executeBindingsOn at the end of executeBindings.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has any dirty bit or the included error view
        // reports pending work. The included check runs outside this object's lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData observations use the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadDataEnum((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested by no mask in executeBindings. Its only effects are on hasPendingBindings
     * and on reaching the trailing executeBindingsOn call.
     */
    private boolean onChangeErrorView(ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding ErrorView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the field dirty. Any other
        // fieldId returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPercent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadDataEnum(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum> ViewModelLoadDataEnum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorViewRetryMessage = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        android.view.View.OnClickListener viewModelGetOnClickErrorButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPercent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum> viewModelLoadDataEnum = null;
        ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataViewModel viewModel = null;
        java.lang.String viewModelPercentGetValueToString = null;
        boolean viewModelLoadDataEnumRosettaVal0 = false;
        java.lang.Boolean viewModelShowErrorViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorViewGetValue = false;
        int viewModelShowErrorViewViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelPercentGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.String viewModelUserNameTvTitleViewResourcesGetStringRStringWelcomeMessageViewModelUserNameGetValue = null;
        ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum viewModelLoadDataEnumRosetta = null;
        java.lang.String viewModelLoadDataEnumRosettaVal0LoadingMessageResourcesGetStringRStringCalculateBmiLoadingMessageResourcesGetStringRStringReceivingData = null;
        String stringConcatTwoStringsViewModelPercentGetOrDefaultZero = null;

        // The model is read once, and every derived local starts at null, 0 or false, so a null
        // model flows through as null text, value 0 and GONE.
        viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPercentGetValue = 0;
        // The retry text resource is chosen only on a full invalidation; it never depends on the
        // model.
        if ((dirtyFlags & 0x80L) != 0) {
            viewModelErrorViewRetryMessage = R.string.try_again_message;
        }
        // 0xfe covers bits 1 through 7. When only the errorView bit 0x1 is set, all model reads
        // are skipped.
        if ((dirtyFlags & 0xfeL) != 0) {


            // The click listener is a plain getter, not LiveData, so it is re-read only when the
            // model changes or on full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickErrorButton
                        viewModelGetOnClickErrorButton = viewModel.getOnClickErrorButton();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorView
                        viewModelShowErrorView = viewModel.getShowErrorView();
                    }
                    // Moves the observation for field id 1 to the current LiveData, or drops it
                    // when null, so later value changes arrive through onFieldChange.
                    updateLiveDataRegistration(1, viewModelShowErrorView);


                    // A null LiveData or a null value unboxes to false. For example, a value of
                    // null or false gives GONE, and only true gives VISIBLE.
                    if (viewModelShowErrorView != null) {
                        // read viewModel.showErrorView.getValue()
                        viewModelShowErrorViewGetValue = viewModelShowErrorView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorViewGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowErrorViewViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorViewGetValue ? View.VISIBLE : View.GONE;
            }
            // The welcome text is formatted through tvTitleView's resources, with the current
            // userName value as its argument.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Observes userName under field id 2, so a new name sets 0x4 and re-formats
                    // only the title.
                    updateLiveDataRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }


                    // read tvTitleView.resources.getString(R.string.welcome_message, viewModel.userName.getValue())
                    viewModelUserNameTvTitleViewResourcesGetStringRStringWelcomeMessageViewModelUserNameGetValue = tvTitleView.getResources().getString(R.string.welcome_message, viewModelUserNameGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percent
                        viewModelPercent = viewModel.getPercent();
                    }
                    // Observes percent under field id 3. Its value is unboxed with safeUnbox, so a
                    // null value becomes 0 and "0" is what reaches the concatenation helper.
                    updateLiveDataRegistration(3, viewModelPercent);


                    if (viewModelPercent != null) {
                        // read viewModel.percent.getValue()
                        viewModelPercentGetValue = viewModelPercent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.percent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPercentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPercentGetValue);


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.percent.getValue()))
                    viewModelPercentGetValueToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelPercentGetValue);


                    // read ValueHelpers.concatTwoStrings("%", String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.percent.getValue())))
                    stringConcatTwoStringsViewModelPercentGetOrDefaultZero = app.helpers.ValueHelpers.concatTwoStrings("%", viewModelPercentGetValueToString);
            }
            // The loading message depends only on whether the value equals FROM_LOGIN. That gives
            // receiving_data; any other value, including null, gives calculate_bmi.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadDataEnum
                        viewModelLoadDataEnum = viewModel.getLoadDataEnum();
                    }
                    // Observes loadDataEnum under field id 4, so an enum change sets 0x10 and,
                    // through mask 0xd0, re-picks the message.
                    updateLiveDataRegistration(4, viewModelLoadDataEnum);


                    if (viewModelLoadDataEnum != null) {
                        // read viewModel.loadDataEnum.getValue()
                        viewModelLoadDataEnumRosetta = viewModelLoadDataEnum.getValue();
                    }


                    // read viewModel.loadDataEnum.getValue() == LoadDataEnum.FROM_LOGIN
                    viewModelLoadDataEnumRosettaVal0 = viewModelLoadDataEnumRosetta == ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum.FROM_LOGIN;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelLoadDataEnumRosettaVal0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read loadingMessage.resources.getString(viewModel.loadDataEnum.getValue() == LoadDataEnum.FROM_LOGIN ? R.string.receiving_data : R.string.calculate_bmi)
                    viewModelLoadDataEnumRosettaVal0LoadingMessageResourcesGetStringRStringCalculateBmiLoadingMessageResourcesGetStringRStringReceivingData = loadingMessage.getResources().getString(viewModelLoadDataEnumRosettaVal0 ? R.string.receiving_data : R.string.calculate_bmi);
            }
            // The error message value is passed on unchanged and may be null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Observes errorMessage under field id 5, which maps to bit 0x20 and mask
                    // 0xe0.
                    updateLiveDataRegistration(5, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
        }
        // Fixed error-view settings are written only on full invalidation, since no model value
        // feeds them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.errorView.setButtonColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(viewModelErrorViewRetryMessage);
            this.errorView.setShowButton(true);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // only written with a value computed in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.errorView.setMessage(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.errorView.setOnClickButton(viewModelGetOnClickErrorButton);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingMessage, viewModelLoadDataEnumRosettaVal0LoadingMessageResourcesGetStringRStringCalculateBmiLoadingMessageResourcesGetStringRStringReceivingData);
        }
        // Showing or hiding the FrameLayout controls the whole included error view at once.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView4.setVisibility(viewModelShowErrorViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferralCode, stringConcatTwoStringsViewModelPercentGetOrDefaultZero);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleView, viewModelUserNameTvTitleViewResourcesGetStringRStringWelcomeMessageViewModelUserNameGetValue);
        }
        // Runs the included binding last, so the message, listener and settings set above are
        // applied in the same pass.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): viewModel.showErrorView
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.percent
        flag 4 (0x10L): viewModel.loadDataEnum
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.showErrorView ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showErrorView ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loadDataEnum == LoadDataEnum.FROM_LOGIN ? R.string.receiving_data : R.string.calculate_bmi
        flag 11 (0x800L): viewModel.loadDataEnum == LoadDataEnum.FROM_LOGIN ? R.string.receiving_data : R.string.calculate_bmi
    flag mapping end*/
}
