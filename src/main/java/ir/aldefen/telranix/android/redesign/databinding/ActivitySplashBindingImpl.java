/*
 * Drives the splash screen's step bar from four LiveData values on a view model: progress percent,
 * icon, title and whether the bar is shown. setViewModel and the LiveData callbacks routed through
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, re-reads only the LiveData whose own bit or the view model bit is set, and
 * re-registers observers for them. It then pushes the values into the progress bar, title text,
 * icon, container visibility and background. Bits 0 to 3 track the four LiveData, bit 4 the view
 * model and bit 5 a full invalidation.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the nav host fragment is found by id, in slot 5. Slots 0 to 4 are views located by
     * binding tags: the root container, the progress container, the title text, the icon and the
     * step progress bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * This icon view, like the title text view above it, has no public field and is not in the id
     * table; the binding keeps both privately for the title (slot 2) and icon (slot 3) bindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the LiveData indexes 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ir.aldefen.telranix.android.redesign.util.stepbar.StepProgressBar) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.containerProgressBar.setTag(null);
        this.dashedProgressBar.setTag(null);
        // Every view is cast from its slot and has its tag cleared before setRootTag and
        // invalidateAll run, so the first pass finds every field set.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.splashContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 (0x20) is set, yet it lies inside every mask that executeBindings
                // tests (0x31, 0x32, 0x34, 0x38 and 0x20). A full invalidation therefore re-reads
                // all four LiveData and also sets the step count, which nothing else triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 145 is the same id that setViewModel reports. Any other id returns false, so callers can
        // tell that the variable does not belong to this layout.
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 lies in all four LiveData masks, so a new model makes every LiveData be
            // re-read and re-registered. The step count is not reset, because that needs bit 5.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding for id 145 before the rebind is scheduled.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration: 0 is the
        // percent, 1 the icon, 2 the title and 3 the visibility flag. Unknown indexes are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStepBarPercent((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelStepBarIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStepBarTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowStepBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStepBarPercent(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelStepBarPercent, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0 and returns true, which
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the percent handler; the title and visibility handlers below set bits 2
     * (0x4) and 3 (0x8) in the same way.
     */
    private boolean onChangeViewModelStepBarIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepBarIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepBarTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepBarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStepBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowStepBar, int fieldId) {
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
        // Flags are copied and reset in one locked step. A LiveData change that arrives while
        // views are being updated therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float viewModelStepBarPercentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelStepBarPercent = null;
        java.lang.Integer viewModelStepBarIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStepBarIcon = null;
        java.lang.Integer viewModelStepBarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStepBarTitle = null;
        java.lang.Boolean viewModelShowStepBarGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableSplashContainerViewModelStepBarPercentGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowStepBar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStepBarGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowStepBarGetViewVISIBLEViewGONE = 0;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelStepBarPercentGetJavaLangFloat9898f = 0.0f;
        int colorConstraintLayoutSplashContainerAndroidBackgroundBackgroundDraw = 0;
        boolean viewModelStepBarPercentGetValueJavaLangFloat9898f = false;

        // Read once into a local so that a concurrent setViewModel cannot swap it midway. A null
        // model leaves every LiveData reference null.
        SplashNavigationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines bit 0 (percent changed), bit 4 (new view model) and bit 5 (full
            // invalidation). The other three blocks follow the same pattern with bits 1, 2 and 3.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepBarPercent
                        viewModelStepBarPercent = viewModel.getStepBarPercent();
                    }
                    // Registration is updated even with null, which makes the binding stop
                    // watching the LiveData it held before, for example when the view model is
                    // cleared.
                    updateLiveDataRegistration(0, viewModelStepBarPercent);


                    // safeUnbox turns a missing value into 0.0f, so with no model or no value the
                    // bar shows 0 and the comparison below is false. The test is exact float
                    // equality: 98.0f makes the background transparent, while 97.9f or 100.0f keep
                    // background_primary.
                    if (viewModelStepBarPercent != null) {
                        // read viewModel.stepBarPercent.getValue()
                        viewModelStepBarPercentGetValue = viewModelStepBarPercent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stepBarPercent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepBarPercentGetJavaLangFloat9898f = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepBarPercentGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stepBarPercent.getValue()) == 98.0f
                    viewModelStepBarPercentGetValueJavaLangFloat9898f = (androidxDatabindingViewDataBindingSafeUnboxViewModelStepBarPercentGetJavaLangFloat9898f) == (98.0f);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStepBarPercentGetValueJavaLangFloat9898f) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelStepBarPercentGetValueJavaLangFloat9898f ? @color/transparent : @color/background_primary
                    colorConstraintLayoutSplashContainerAndroidBackgroundBackgroundDraw = ((viewModelStepBarPercentGetValueJavaLangFloat9898f) ? (getColorFromResource(splashContainer, R.color.transparent)) : (getColorFromResource(splashContainer, R.color.background_primary)));
                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStepBarPercentGetValueJavaLangFloat9898f ? @color/transparent : @color/background_primary)
                    androidxDatabindingAdaptersConvertersConvertColorToDrawableSplashContainerViewModelStepBarPercentGet = androidx.databinding.adapters.Converters.convertColorToDrawable(colorConstraintLayoutSplashContainerAndroidBackgroundBackgroundDraw);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepBarIcon
                        viewModelStepBarIcon = viewModel.getStepBarIcon();
                    }
                    updateLiveDataRegistration(1, viewModelStepBarIcon);


                    if (viewModelStepBarIcon != null) {
                        // read viewModel.stepBarIcon.getValue()
                        viewModelStepBarIconGetValue = viewModelStepBarIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepBarTitle
                        viewModelStepBarTitle = viewModel.getStepBarTitle();
                    }
                    updateLiveDataRegistration(2, viewModelStepBarTitle);


                    if (viewModelStepBarTitle != null) {
                        // read viewModel.stepBarTitle.getValue()
                        viewModelStepBarTitleGetValue = viewModelStepBarTitle.getValue();
                    }
            }
            // A missing LiveData or value unboxes to false. true maps to View.VISIBLE (0x0) and
            // false to View.GONE (0x8), so a hidden progress container is also removed from
            // layout, not just made invisible.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showStepBar
                        viewModelShowStepBar = viewModel.getShowStepBar();
                    }
                    updateLiveDataRegistration(3, viewModelShowStepBar);


                    if (viewModelShowStepBar != null) {
                        // read viewModel.showStepBar.getValue()
                        viewModelShowStepBarGetValue = viewModelShowStepBar.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStepBar.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowStepBarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStepBarGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStepBarGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStepBar.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowStepBarGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowStepBarGet) ? (0x0) : (0x8));
            }
        }
        // View updates run after all reads and use the same masks, so each view is touched only
        // when the data it shows could have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            this.containerProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStepBarGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The step count is fixed at 3 and is set only on a full invalidation (bit 5), never
            // on a data change.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.StepProgressBarBindingAdpterKt.setStepCount(this.dashedProgressBar, 3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Progress and background share mask 0x31 because both come from the same percent
            // value.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.StepProgressBarBindingAdpterKt.setProgressPercent(this.dashedProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelStepBarPercentGetJavaLangFloat9898f);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.splashContainer, androidxDatabindingAdaptersConvertersConvertColorToDrawableSplashContainerViewModelStepBarPercentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the raw Integer, which is null when there is no model or no value; handling
            // null is up to the adapter.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.mboundView2, viewModelStepBarTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The icon is handed over as an Integer in the same way, so it too can be null.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageInt(this.mboundView3, viewModelStepBarIconGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stepBarPercent
        flag 1 (0x2L): viewModel.stepBarIcon
        flag 2 (0x4L): viewModel.stepBarTitle
        flag 3 (0x8L): viewModel.showStepBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStepBar.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStepBar.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stepBarPercent.getValue()) == 98.0f ? @color/transparent : @color/background_primary
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stepBarPercent.getValue()) == 98.0f ? @color/transparent : @color/background_primary
    flag mapping end*/
}
