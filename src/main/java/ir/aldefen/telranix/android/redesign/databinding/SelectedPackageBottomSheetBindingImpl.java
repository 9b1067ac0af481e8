/*
 * Binds the selected-package bottom sheet to a SelectedPackageViewModel. setViewModel, or a change
 * in an observed LiveData, sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * reads the model, re-registers observers and writes text and visibility into the views. Bits 0x2
 * to 0x20 track the five observed LiveData, 0x1 the included error view, 0x40 the view model
 * itself and 0x80 a full invalidation. Each view-update mask includes 0x80, and all but the one
 * for constant error-view settings also include 0x40, so a new model or invalidateAll refreshes
 * every view. Invalidation, pending state, lifecycle owner and execution are forwarded to the
 * included error_view binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.domain.diet.model.ViewMeal;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage.SelectedPackageViewModel;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable;

public class SelectedPackageBottomSheetBindingImpl extends SelectedPackageBottomSheetBinding  {

    /**
     * Slot 13 of the bindings array holds the included error_view layout, attached under the root
     * at slot 0. The array has 17 slots in total.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {13},
            new int[] {R.layout.error_view});
        // These views are found by id rather than by binding tag, and are mapped to slots 14 to
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 14);
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 15);
        sViewsWithIds.put(R.id.divider_view, 16);
    }
    /**
     * mboundView7 is the layout at slot 7. The five MockFoodListBinding fields wrap the included
     * rows at slots 8 to 12.
     */
    private final LinearLayout mboundView7;
    private final MockFoodListBinding mboundView71;
    private final MockFoodListBinding mboundView72;
    private final MockFoodListBinding mboundView73;
    private final MockFoodListBinding mboundView74;
    private final MockFoodListBinding mboundView75;

    public SelectedPackageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 17-entry array indexed by the
        // slot numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SelectedPackageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots: slot 0 is the error view binding, and slots 1 to 5 are the
        // LiveData registered in executeBindings, matching the cases of onFieldChange.
        super(bindingComponent, root, 6
            , (FloatingActionButtonExpandable) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[16]
            , (ErrorViewBinding) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (ShimmerFrameLayout) bindings[6]
            , (TextView) bindings[15]
            );
        // Drops the binding tag left on each tagged view once mapping is done.
        this.btnChange.setTag(null);
        this.calorie.setTag(null);
        // Registers the included error view as a child, so its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.errorView);
        this.linearMeal.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Each included row is bound only when mapBindings found a view in its slot; otherwise its
        // field stays null.
        this.mboundView71 = bindings[8] != null ? MockFoodListBinding.bind((View) bindings[8]) : null;
        this.mboundView72 = bindings[9] != null ? MockFoodListBinding.bind((View) bindings[9]) : null;
        this.mboundView73 = bindings[10] != null ? MockFoodListBinding.bind((View) bindings[10]) : null;
        this.mboundView74 = bindings[11] != null ? MockFoodListBinding.bind((View) bindings[11]) : null;
        this.mboundView75 = bindings[12] != null ? MockFoodListBinding.bind((View) bindings[12]) : null;
        this.mealTitleTxt.setTag(null);
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerRecyclerview.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass. Until this runs, mDirtyFlags still holds its
        // all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x80 alone enables every
                // update block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The child binding keeps its own flags, so it has to be invalidated separately.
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
        // A pending rebind in the included error view also counts as pending for this binding.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 145 is the only variable id handled. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was not accepted.
        if (145 == variableId) {
            setViewModel((SelectedPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SelectedPackageViewModel ViewModel) {
        // Sets 0x40, so the next pass re-reads each LiveData from the new model and re-registers
        // its observer. With a null model every registration is dropped and the views fall back to
        // defaults: content shown, shimmer and error view gone, calorie formatted with 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 145 on this binding before the rebind runs.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error view's LiveData observers follow the same lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the child
        // registration. Each handler only sets its dirty bit, and the return value tells the
        // caller whether a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((ErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelResponseViewData((MutableLiveData<ViewMeal>) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorView((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDietMealPersian((SingleLiveEvent<String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(ErrorViewBinding ErrorView, int fieldId) {
        // The same rule applies in every handler below: only field id 0 marks the binding dirty,
        // and any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the calorie text update, under mask 0xc2.
     */
    private boolean onChangeViewModelResponseViewData(MutableLiveData<ViewMeal> ViewModelResponseViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the shimmer and the shared visibility of the list, the meal row and the change
     * button.
     */
    private boolean onChangeViewModelShowProgress(LiveData<Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the error view's own visibility and the shared content visibility.
     */
    private boolean onChangeViewModelShowErrorView(LiveData<Boolean> ViewModelShowErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the meal title.
     */
    private boolean onChangeViewModelDietMealPersian(SingleLiveEvent<String> ViewModelDietMealPersian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates the error message.
     */
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectedPackageViewModel viewModel = mViewModel;
        // The retry text is a constant resource, computed only on full invalidation and applied
        // only under the same 0x80 check further down.
        int errorViewRetryButtonText = (dirtyFlags & 0x80L) != 0 ? R.string.try_again_message : 0;
        MutableLiveData<ViewMeal> viewModelResponseViewData = null;
        LiveData<Boolean> viewModelShowProgress = null;
        SingleLiveEvent<String> viewModelDietMealPersian = null;
        LiveData<Boolean> viewModelShowErrorView = null;
        View.OnClickListener viewModelOnClickErrorButton = null;
        ViewMeal viewModelResponseViewDataGetValue = null;
        boolean viewModelShowProgressSafeUnbox = false;
        Boolean viewModelShowProgressGetValue = null;
        boolean viewModelShowErrorViewGetValue = false;
        String viewModelDietMealPersianGetValue = null;
        int errorViewViewShowErrorViewViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelErrorMessage = null;
        String viewModelResponseViewDataGetValueGetTotalCalorie = null;
        int shimmerRecyclerviewViewVISIBLEViewGONE = 0;
        float viewModelResponseViewDataGetValueGetTotalCalorie2 = 0f;
        String errorViewMessage = null;
        int viewModelShowErrorViewGetValueViewModelShowProgressGetValueViewGONEViewVISIBLE = 0;

        // 0xfe covers every bit except the error view's 0x1, which by itself needs no reads from
        // the model.
        if ((dirtyFlags & 0xfeL) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickErrorButton
                        viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.responseViewData
                        viewModelResponseViewData = viewModel.getResponseViewData();
                    }
                    // Re-registering slot 1 on each pass that gets here keeps the observer on
                    // whatever LiveData the current model returns, or removes it when that is
                    // null.
                    updateLiveDataRegistration(1, viewModelResponseViewData);


                    if (viewModelResponseViewData != null) {
                        // read viewModel.responseViewData.getValue()
                        viewModelResponseViewDataGetValue = viewModelResponseViewData.getValue();
                    }


                    // With no meal value the total stays 0f, so the calorie text is still
                    // formatted, with 0.
                    if (viewModelResponseViewDataGetValue != null) {
                        // read viewModel.responseViewData.getValue().getTotalCalorie()
                        viewModelResponseViewDataGetValueGetTotalCalorie2 = viewModelResponseViewDataGetValue.getTotalCalorie();
                    }
                        // Rounds to the nearest whole number before formatting: a total of 1849.6
                        // becomes 1850, and 1849.4 becomes 1849.
                        viewModelResponseViewDataGetValueGetTotalCalorie = (calorie.getResources().getString(R.string.target_calorie_goal, java.lang.Math.round(viewModelResponseViewDataGetValueGetTotalCalorie2)));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateLiveDataRegistration(2, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.getValue()
                        viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                    }
                        // safeUnbox turns a null Boolean into false, so a LiveData that has no
                        // value yet hides the shimmer.
                        viewModelShowProgressSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelShowProgressSafeUnbox) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.showProgress.getValue() ? View.VISIBLE : View.GONE
                        shimmerRecyclerviewViewVISIBLEViewGONE = ((viewModelShowProgressSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xcc matches a change to either showErrorView or showProgress, because both feed the
            // shared content visibility computed after this block.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorView
                        viewModelShowErrorView = viewModel.getShowErrorView();
                    }
                    updateLiveDataRegistration(3, viewModelShowErrorView);


                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue = ViewDataBinding.safeUnbox(viewModelShowErrorView != null ? viewModelShowErrorView.getValue() : null);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelShowErrorViewGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Bit 0x4000 marks that the error view is hidden, which makes the block after
                    // this one re-read showProgress.
                    if((dirtyFlags & 0xccL) != 0) {
                        if(viewModelShowErrorViewGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // The error view's own visibility depends only on showErrorView, hence the
                    // narrower 0xc8 mask.
                    if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.showErrorView.getValue() ? View.VISIBLE : View.GONE
                        errorViewViewShowErrorViewViewVISIBLEViewGONE = ((viewModelShowErrorViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dietMealPersian
                        viewModelDietMealPersian = viewModel.getDietMealPersian();
                    }
                    updateLiveDataRegistration(4, viewModelDietMealPersian);


                    if (viewModelDietMealPersian != null) {
                        // read viewModel.dietMealPersian.getValue()
                        viewModelDietMealPersianGetValue = viewModelDietMealPersian.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(5, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        errorViewMessage = viewModelErrorMessage.getValue();
                    }
            }
        }

        // the progress state is only needed when no error view is shown
        if ((dirtyFlags & 0x4000L) != 0) {

                // Example: only showErrorView changed, to false, so the flags hold 0x8 and the
                // 0xc4 block above was skipped. showProgress is read here so the shared visibility
                // uses its current value and not the default false.
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateLiveDataRegistration(2, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }
                    viewModelShowProgressSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowProgressSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        if ((dirtyFlags & 0xccL) != 0) {

                // Example: error hidden and progress true gives GONE; both false gives VISIBLE.
                // The list, meal row and change button therefore show only when neither the
                // loading state nor the error state is on.
                if ((viewModelShowErrorViewGetValue) || (viewModelShowProgressSafeUnbox)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read (viewModel.showErrorView.getValue()) || (viewModel.showProgress.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowErrorViewGetValueViewModelShowProgressGetValueViewGONEViewVISIBLE = (((viewModelShowErrorViewGetValue) || (viewModelShowProgressSafeUnbox)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xccL) != 0) {

            // The three content views share one visibility value, so they always hide and show
            // together.
            this.btnChange.setVisibility(viewModelShowErrorViewGetValueViewModelShowProgressGetValueViewGONEViewVISIBLE);
            this.linearMeal.setVisibility(viewModelShowErrorViewGetValueViewModelShowProgressGetValueViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelShowErrorViewGetValueViewModelShowProgressGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.calorie, viewModelResponseViewDataGetValueGetTotalCalorie);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.errorView.getRoot().setVisibility(errorViewViewShowErrorViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Button color, retry text and button visibility never depend on the model, so they
            // are written only on full invalidation.
            this.errorView.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(errorViewRetryButtonText);
            this.errorView.setShowButton(true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.errorView.setMessage(errorViewMessage);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // When the model is null the listener passed is null, which clears the retry click
            // handler.
            this.errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mealTitleTxt, viewModelDietMealPersianGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives the raw Boolean, which may be null when the LiveData has no value, unlike
            // the unboxed visibility on the next line.
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.shimmerRecyclerview, viewModelShowProgressGetValue);
            this.shimmerRecyclerview.setVisibility(shimmerRecyclerviewViewVISIBLEViewGONE);
        }
        // Runs the child's bindings after its setters were called above, so it picks up this
        // pass's values.
        executeBindingsOn(errorView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
