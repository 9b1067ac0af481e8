/*
 * Binds a water-tracking screen's views to an ObsaVexViewModel and a shared click listener, and
 * keeps three included child bindings (a daily-tips card, a chart navigator and an error view) in
 * step. Setters and LiveData change callbacks only set bits in the mDirtyFlags word under a lock
 * and request a rebind. executeBindings later takes and clears that word and recomputes just the
 * view values whose bits are set. Each LiveData read during a pass is re-registered under a fixed
 * local field id, so its next change returns through onFieldChange and sets the matching bit.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.domain.advice.model.Advice;
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

/**
 * Fields such as mViewModel, mOnClickListener, cardAdvice, chartNavigatorView, errorView, imgPlus
 * and imgMinus are inherited from FragmentObsaVexBinding. Here they are filled from the mapped
 * view array and driven by the dirty-flag passes.
 */
public class FragmentObsaVexBindingImpl extends FragmentObsaVexBinding  {

    /**
     * Table of included layouts that mapBindings uses to inflate-bind child layouts into the slots
     * of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but have no bound expression; each id maps to a fixed slot in the
     * bindings array, slots 18 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 here must match the 25 slots passed to mapBindings, indices 0 to 24. Slot 2 holds
        // the tips card bound at 16, slot 3 the chart navigation at 15, and slot 13 the error view
        // at 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, 
            new String[] {"view_dashboard_daily_tips"},
            new int[] {16},
            new int[] {R.layout.view_dashboard_daily_tips});
        sIncludes.setIncludes(3, 
            new String[] {"view_progress_charts_navigation"},
            new int[] {15},
            new int[] {R.layout.view_progress_charts_navigation});
        sIncludes.setIncludes(13, 
            new String[] {"error_view"},
            new int[] {17},
            new int[] {R.layout.error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.barChart, 19);
        sViewsWithIds.put(R.id.lineStart, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.lineEnd, 22);
        sViewsWithIds.put(R.id.imgGlass, 23);
        sViewsWithIds.put(R.id.imgGoal, 24);
    }
    /**
     * Views held by their slot in the bindings array, with the slot number as the name suffix;
     * only views that receive bound values are kept.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the water goal text, or the set-goal prompt when no goal value exists.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the edit icon when a goal value exists, otherwise the arrow icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Container made visible while either the error view or the loading indicator should show.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Visible only while the view model's loading LiveData is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    /**
     * Layout in slot 2 that hosts the included daily-tips card.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Layout in slot 3 that hosts the included chart navigation.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the selected water log's amount, formatted with 0 when there is no log.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the streak value through the remaining-day placeholder string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the goal-reach value through the same remaining-day placeholder string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Second water-amount text, also formatted with 0 when no log is selected.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root view tree once and fills a 25-slot array, placing each view and
     * included child binding at the index the two static tables assign.
     */
    public FragmentObsaVexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentObsaVexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids this binding observes, matching cases 0 to 15 in
        // onFieldChange. Each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 16
            , (ir.aldefen.telranix.android.redesign.widget.barchart.RoundedBarChart) bindings[19]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding) bindings[15]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[21]
            );
        // Registers each included binding as a child of this one so it rebinds along with this
        // binding.
        setContainedBinding(this.cardAdvice);
        // Clears the tag that identified this view while mapping, for each bound view below.
        this.cardGoal.setTag(null);
        setContainedBinding(this.chartNavigatorView);
        setContainedBinding(this.errorView);
        this.imgBack.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass. The field initializer's all-ones value is replaced here
        // by the single full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x40000 is part of every
                // top-level update mask in executeBindings, so every value is recomputed anyway.
                // Bits 0x1 to 0x8000 are the local field ids 0 to 15 (bit = 1 << id), 0x10000 is
                // the listener, 0x20000 the view model, and higher bits are only set inside one
                // pass.
                mDirtyFlags = 0x40000L;
        }
        // Child bindings keep their own dirty state, so they are invalidated separately.
        chartNavigatorView.invalidateAll();
        cardAdvice.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are then asked without holding it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartNavigatorView.hasPendingBindings()) {
            return true;
        }
        if (cardAdvice.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable ids 100 (click listener) and 145 (view model) and returns false
        // for any other id. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is stored before the bit is set, so the pass that the bit triggers sees the
        // new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10000 appears in mask 0x50000 (goal card, navigator and back-button listeners)
            // and in 0x70010 and 0x70011 (plus and minus buttons). Those bindings are refreshed
            // when the listener changes.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20000 is in every view-model mask, so a new model makes every LiveData be
            // fetched and re-registered. With a null model, each value falls back to false, 0 or
            // null.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children receive the same owner so their LiveData observation follows the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        chartNavigatorView.setLifecycleOwner(lifecycleOwner);
        cardAdvice.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, or the id of a child
        // binding. Each handler sets bit 1 << id; for example, id 14 (water goal) sets 0x4000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedWaterLog((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog>) object, fieldId);
            case 1 :
                return onChangeErrorView((ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNavigatorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelChangeWaterLogCountButtonsIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeChartNavigatorView((ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMStreak((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMGoalReach((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelAdvice((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice>) object, fieldId);
            case 10 :
                return onChangeCardAdvice((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) object, fieldId);
            case 11 :
                return onChangeViewModelNavigatorNextMonthButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelNavigatorNextButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelNavigatorPreviousButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMWaterGoal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids return false, which causes no rebind.
        return false;
    }
    /**
     * Only fieldId 0 marks the flag and returns true, which asks for a rebind; any other field id
     * is ignored.
     */
    private boolean onChangeViewModelSelectedWaterLog(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog> ViewModelSelectedWaterLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the error-view child sets bit 0x2, which no mask in executeBindings
     * reads apart from passing it through.
     */
    private boolean onChangeErrorView(ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNavigatorTitle, int fieldId) {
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
    private boolean onChangeViewModelChangeWaterLogCountButtonsIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChangeWaterLogCountButtonsIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child bit 0x20 is likewise excluded from the recompute mask 0x7fbdd.
     */
    private boolean onChangeChartNavigatorView(ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding ChartNavigatorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStreak(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMStreak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGoalReach(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMGoalReach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvice(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice> ViewModelAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorNextMonthButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorNextMonthButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child bit 0x400, set by the tips card, is also excluded from mask 0x7fbdd.
     */
    private boolean onChangeCardAdvice(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding CardAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorNextButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorNextButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorPreviousButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorPreviousButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWaterGoal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMWaterGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change arriving during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        ObsaVexViewModel viewModel = mViewModel;
        // These defaults (0, false, null) are exactly what the views receive when the view model
        // or a LiveData value is null.
        int errorViewTryAgainMessage = 0;
        LiveData<WaterLog> viewModelSelectedWaterLog = null;
        WaterLog viewModelSelectedWaterLogGetValue = null;
        int viewModelSelectedWaterLogWaterAmount = 0;
        boolean viewModelSelectedWaterLogJavaLangObjectNull = false;
        String mboundView4WaterAmountText = null;
        String mboundView7WaterAmountText = null;
        View.OnClickListener viewModelOnClickErrorButton = null;
        String viewModelNavigatorTitleGetValue = null;
        boolean viewModelShowErrorViewSafeUnbox = false;
        int errorViewVisibility = 0;
        boolean viewModelChangeWaterLogCountButtonsIsEnabledSafeUnbox = false;
        int imgPlusTint = 0;
        boolean imgPlusClickable = false;
        String remainDayPlaceHolderMStreak = null;
        LiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingSafeUnbox = false;
        int mboundView14Visibility = 0;
        String remainDayPlaceHolderMGoalReach = null;
        String viewModelAdviceContent = null;
        Boolean viewModelNavigatorNextMonthButtonIsEnableGetValue = null;
        Boolean viewModelNavigatorNextButtonIsEnableGetValue = null;
        Boolean viewModelNavigatorPreviousButtonIsEnableGetValue = null;
        Integer viewModelMWaterGoalGetValue = null;
        boolean viewModelMWaterGoalJavaLangObjectNull = false;
        Drawable mboundView12Drawable = null;
        String viewModelErrorMessageGetValue = null;
        String mboundView11Text = null;
        boolean countButtonsEnabledWithWaterLog = false;
        boolean showErrorViewOrLoading = false;
        int mboundView13Visibility = 0;
        boolean imgMinusClickable = false;
        int imgMinusTint = 0;

        // The retry text is constant, so it is resolved only on a full invalidation.
        if ((dirtyFlags & 0x40000L) != 0) {
            errorViewTryAgainMessage = R.string.try_again_message;
        }

        // 0x7fbdd covers every own bit except the child-binding bits 0x2, 0x20 and 0x400, whose
        // changes need no value recomputed here.
        if ((dirtyFlags & 0x7fbddL) != 0) {

            // Mask 0x60001 means a full invalidation, a new view model, or a change to the
            // selected water log.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedWaterLog = viewModel.getSelectedWaterLog();
                }
                // Re-registering under id 0 ties the current LiveData to bit 0x1, so its later
                // values trigger a new pass.
                updateLiveDataRegistration(0, viewModelSelectedWaterLog);
                if (viewModelSelectedWaterLog != null) {
                    viewModelSelectedWaterLogGetValue = viewModelSelectedWaterLog.getValue();
                }
                if (viewModelSelectedWaterLogGetValue != null) {
                    // With no log the amount stays 0.
                    viewModelSelectedWaterLogWaterAmount = viewModelSelectedWaterLogGetValue.getWaterAmount();
                }
                viewModelSelectedWaterLogJavaLangObjectNull = (viewModelSelectedWaterLogGetValue) != (null);
                // The branch bits record which side was taken: 0x1000000000 means a log is
                // present, 0x800000000 means none. Bit 0x1000000000 is tested again at the
                // minus-button step.
                if((dirtyFlags & 0x60001L) != 0) {
                    if(viewModelSelectedWaterLogJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // For example, an amount of 3 formats the water-amount string resource with 3.
                mboundView4WaterAmountText = mboundView4.getResources().getString(R.string.dashboard_fragment_water_amount, viewModelSelectedWaterLogWaterAmount);
            }
            // The error-button listener is read from the model but not observed, so it is
            // refreshed only on a new model or a full invalidation.
            if ((dirtyFlags & 0x60000L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                }
            }
            // The navigator title is observed under id 2 and passed to the chart navigator as is,
            // including null.
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData<String> viewModelNavigatorTitle = null;
                if (viewModel != null) {
                    viewModelNavigatorTitle = viewModel.getNavigatorTitle();
                }
                updateLiveDataRegistration(2, viewModelNavigatorTitle);
                if (viewModelNavigatorTitle != null) {
                    viewModelNavigatorTitleGetValue = viewModelNavigatorTitle.getValue();
                }
            }
            // Mask 0x60088 includes the loading bit 0x80 because the container visibility depends
            // on both the error and loading flags.
            if ((dirtyFlags & 0x60088L) != 0) {
                LiveData<Boolean> viewModelShowErrorView = null;
                if (viewModel != null) {
                    viewModelShowErrorView = viewModel.getShowErrorView();
                }
                updateLiveDataRegistration(3, viewModelShowErrorView);
                Boolean viewModelShowErrorViewGetValue = null;
                if (viewModelShowErrorView != null) {
                    viewModelShowErrorViewGetValue = viewModelShowErrorView.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the error
                // view.
                viewModelShowErrorViewSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue);
                if((dirtyFlags & 0x60088L) != 0) {
                    // The false branch sets 0x80000000, which makes the loading flag get read
                    // further down when it was not read here.
                    if(viewModelShowErrorViewSafeUnbox) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelShowErrorViewSafeUnbox) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                    // The error view's root is shown when the flag is true, otherwise removed from
                    // layout with GONE.
                    errorViewVisibility = ((viewModelShowErrorViewSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Mask 0x70011 joins the enable flag, the log bit and the listener bit because
            // minus-button clickability depends on all three.
            if ((dirtyFlags & 0x70011L) != 0) {
                LiveData<Boolean> viewModelChangeWaterLogCountButtonsIsEnabled = null;
                if (viewModel != null) {
                    viewModelChangeWaterLogCountButtonsIsEnabled = viewModel.getChangeWaterLogCountButtonsIsEnabled();
                }
                updateLiveDataRegistration(4, viewModelChangeWaterLogCountButtonsIsEnabled);
                Boolean viewModelChangeWaterLogCountButtonsIsEnabledGetValue = null;
                if (viewModelChangeWaterLogCountButtonsIsEnabled != null) {
                    viewModelChangeWaterLogCountButtonsIsEnabledGetValue = viewModelChangeWaterLogCountButtonsIsEnabled.getValue();
                }
                viewModelChangeWaterLogCountButtonsIsEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelChangeWaterLogCountButtonsIsEnabledGetValue);
                if((dirtyFlags & 0x70011L) != 0) {
                    // 0x1000000 records that the buttons are enabled; the log is then re-read
                    // below, since the combined check needs its presence.
                    if(viewModelChangeWaterLogCountButtonsIsEnabledSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelChangeWaterLogCountButtonsIsEnabledSafeUnbox) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The plus button needs only the enable flag: clickable when true, with the water
                // tint, otherwise the icon tint.
                if((dirtyFlags & 0x70010L) != 0) {
                    if(viewModelChangeWaterLogCountButtonsIsEnabledSafeUnbox) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    // getColorFromResource resolves the color against the imgPlus view's context.
                    imgPlusTint = getColorFromResource(imgPlus, viewModelChangeWaterLogCountButtonsIsEnabledSafeUnbox ? R.color.water : R.color.icon);
                }
                if ((dirtyFlags & 0x70010L) != 0) {
                    imgPlusClickable = viewModelChangeWaterLogCountButtonsIsEnabledSafeUnbox;
                }
            }
            // The streak value is observed under id 6 and passed as the format argument, even when
            // null.
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<Integer> viewModelMStreak = null;
                if (viewModel != null) {
                    viewModelMStreak = viewModel.getMStreak();
                }
                updateLiveDataRegistration(6, viewModelMStreak);
                Integer viewModelMStreakGetValue = null;
                if (viewModelMStreak != null) {
                    viewModelMStreakGetValue = viewModelMStreak.getValue();
                }
                remainDayPlaceHolderMStreak = mboundView5.getResources().getString(R.string.remain_day_place_holder, viewModelMStreakGetValue);
            }
            // The loading flag is observed under id 7. The progress bar is visible only while it
            // is true.
            if ((dirtyFlags & 0x60080L) != 0) {
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(7, viewModelShowLoading);
                if (viewModelShowLoading != null) {
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
                viewModelShowLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                mboundView14Visibility = ((viewModelShowLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x60080L) != 0) {
                    if(viewModelShowLoadingSafeUnbox) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // The goal-reach value is observed under id 8 and formatted into the same placeholder
            // string as the streak.
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<Integer> viewModelMGoalReach = null;
                if (viewModel != null) {
                    viewModelMGoalReach = viewModel.getMGoalReach();
                }
                updateLiveDataRegistration(8, viewModelMGoalReach);
                Integer viewModelMGoalReachGetValue = null;
                if (viewModelMGoalReach != null) {
                    viewModelMGoalReachGetValue = viewModelMGoalReach.getValue();
                }
                remainDayPlaceHolderMGoalReach = mboundView6.getResources().getString(R.string.remain_day_place_holder, viewModelMGoalReachGetValue);
            }
            // Observed under id 9. With no event or no value, the card receives null advice
            // content.
            if ((dirtyFlags & 0x60200L) != 0) {
                SingleLiveEvent<Advice> viewModelAdvice = null;
                if (viewModel != null) {
                    viewModelAdvice = viewModel.getAdvice();
                }
                updateLiveDataRegistration(9, viewModelAdvice);
                Advice viewModelAdviceGetValue = null;
                if (viewModelAdvice != null) {
                    viewModelAdviceGetValue = viewModelAdvice.getValue();
                }
                if (viewModelAdviceGetValue != null) {
                    viewModelAdviceContent = viewModelAdviceGetValue.getContent();
                }
            }
            // The navigator enable flags are passed on as boxed Booleans, so a null value reaches
            // the chart navigator unchanged.
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<Boolean> viewModelNavigatorNextMonthButtonIsEnable = null;
                if (viewModel != null) {
                    viewModelNavigatorNextMonthButtonIsEnable = viewModel.getNavigatorNextMonthButtonIsEnable();
                }
                updateLiveDataRegistration(11, viewModelNavigatorNextMonthButtonIsEnable);
                if (viewModelNavigatorNextMonthButtonIsEnable != null) {
                    viewModelNavigatorNextMonthButtonIsEnableGetValue = viewModelNavigatorNextMonthButtonIsEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<Boolean> viewModelNavigatorNextButtonIsEnable = null;
                if (viewModel != null) {
                    viewModelNavigatorNextButtonIsEnable = viewModel.getNavigatorNextButtonIsEnable();
                }
                updateLiveDataRegistration(12, viewModelNavigatorNextButtonIsEnable);
                if (viewModelNavigatorNextButtonIsEnable != null) {
                    viewModelNavigatorNextButtonIsEnableGetValue = viewModelNavigatorNextButtonIsEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<Boolean> viewModelNavigatorPreviousButtonIsEnable = null;
                if (viewModel != null) {
                    viewModelNavigatorPreviousButtonIsEnable = viewModel.getNavigatorPreviousButtonIsEnable();
                }
                updateLiveDataRegistration(13, viewModelNavigatorPreviousButtonIsEnable);
                if (viewModelNavigatorPreviousButtonIsEnable != null) {
                    viewModelNavigatorPreviousButtonIsEnableGetValue = viewModelNavigatorPreviousButtonIsEnable.getValue();
                }
            }
            // The water goal is observed under id 14. Whether it is null decides both the goal
            // text and the icon.
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData<Integer> viewModelMWaterGoal = null;
                if (viewModel != null) {
                    viewModelMWaterGoal = viewModel.getMWaterGoal();
                }
                updateLiveDataRegistration(14, viewModelMWaterGoal);
                if (viewModelMWaterGoal != null) {
                    viewModelMWaterGoalGetValue = viewModelMWaterGoal.getValue();
                }
                viewModelMWaterGoalJavaLangObjectNull = (viewModelMWaterGoalGetValue) != (null);
                // A present goal sets 0x100000, which enables the formatted goal text below; a
                // missing goal sets 0x80000 and similar.
                if((dirtyFlags & 0x64000L) != 0) {
                    if(viewModelMWaterGoalJavaLangObjectNull) {
                            dirtyFlags |= 0x10000100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000080000L;
                    }
                }
                // A present goal shows the edit icon, a missing one the arrow icon.
                if (viewModelMWaterGoalJavaLangObjectNull) {
                    mboundView12Drawable = AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_edit_2);
                }
                else {
                    mboundView12Drawable = AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_arrow_left);
                }
            }
            // The error message is observed under id 15 and given to the error view as is.
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(15, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
        }
        // This covers passes where the log block above was skipped, for example when only the
        // enable flag (0x10) changed. The log's presence is still needed once the buttons are
        // enabled.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                viewModelSelectedWaterLog = viewModel.getSelectedWaterLog();
            }
            updateLiveDataRegistration(0, viewModelSelectedWaterLog);
            if (viewModelSelectedWaterLog != null) {
                viewModelSelectedWaterLogGetValue = viewModelSelectedWaterLog.getValue();
            }
            viewModelSelectedWaterLogJavaLangObjectNull = (viewModelSelectedWaterLogGetValue) != (null);
            if((dirtyFlags & 0x60001L) != 0) {
                if(viewModelSelectedWaterLogJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // the loading flag is only read when the error view is hidden
        if ((dirtyFlags & 0x80000000L) != 0) {
            // This mirrors the loading block above for passes where it was skipped, for example
            // when only the error flag changed to false.
            if (viewModel != null) {
                viewModelShowLoading = viewModel.getShowLoading();
            }
            updateLiveDataRegistration(7, viewModelShowLoading);
            if (viewModelShowLoading != null) {
                viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
            }
            viewModelShowLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
            if((dirtyFlags & 0x60080L) != 0) {
                if(viewModelShowLoadingSafeUnbox) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Only a present goal is formatted. For example, a goal of 2000 fills the
        // water-goal-with-value string with 2000.
        if ((dirtyFlags & 0x100000L) != 0) {
            mboundView11Text = mboundView11.getResources().getString(R.string.water_goal_with_value, viewModelMWaterGoalGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // A null goal shows the set-goal string instead.
            mboundView11Text = ((viewModelMWaterGoalJavaLangObjectNull) ? (mboundView11Text) : (mboundView11.getResources().getString(R.string.set_goal)));
        }
        else {
            // Null here is never applied, because the text is set only under the same 0x64000
            // mask.
            mboundView11Text = null;
        }
        if ((dirtyFlags & 0x70011L) != 0) {
            // True only when the buttons are enabled and a log is selected; false when enabled
            // with no log.
            countButtonsEnabledWithWaterLog = ((viewModelChangeWaterLogCountButtonsIsEnabledSafeUnbox) ? (viewModelSelectedWaterLogJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x70011L) != 0) {
                if(countButtonsEnabledWithWaterLog) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x60088L) != 0) {
            // When the error flag is true, the loading flag is not consulted.
            showErrorViewOrLoading = ((viewModelShowErrorViewSafeUnbox) ? (true) : (viewModelShowLoadingSafeUnbox));
            if((dirtyFlags & 0x60088L) != 0) {
                if(showErrorViewOrLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            mboundView13Visibility = ((showErrorViewOrLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Entered when a log is present or when the combined enable check is true. The amount is
        // compared only in the latter case.
        if ((dirtyFlags & 0x1004000000L) != 0) {
            if (viewModel != null) {
                viewModelSelectedWaterLog = viewModel.getSelectedWaterLog();
            }
            updateLiveDataRegistration(0, viewModelSelectedWaterLog);
            if (viewModelSelectedWaterLog != null) {
                viewModelSelectedWaterLogGetValue = viewModelSelectedWaterLog.getValue();
            }
            if (viewModelSelectedWaterLogGetValue != null) {
                viewModelSelectedWaterLogWaterAmount = viewModelSelectedWaterLogGetValue.getWaterAmount();
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                imgMinusClickable = (viewModelSelectedWaterLogWaterAmount) > (0);
            }
        }
        if ((dirtyFlags & 0x70011L) != 0) {
            // The minus button is clickable only when the buttons are enabled, a log exists and
            // its amount is above 0. For example, with an amount of 0 it gets false and the icon
            // tint; with an amount of 2 it gets true and the water tint.
            imgMinusClickable = ((countButtonsEnabledWithWaterLog) ? (imgMinusClickable) : (false));
            if((dirtyFlags & 0x70011L) != 0) {
                if(imgMinusClickable) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // The minus tint uses mask 0x60011, without the listener bit, because the tint does
            // not depend on the listener.
            if((dirtyFlags & 0x60011L) != 0) {
                if(imgMinusClickable) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x60011L) != 0) {
                imgMinusTint = getColorFromResource(imgMinus, imgMinusClickable ? R.color.water : R.color.icon);
            }
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // Unlike the slot-4 text, this text checks for a log explicitly, but both end up
            // formatted with 0 when there is no log.
            mboundView7WaterAmountText = mboundView7.getResources().getString(R.string.dashboard_fragment_water_amount, ((viewModelSelectedWaterLogJavaLangObjectNull) ? (viewModelSelectedWaterLogWaterAmount) : (0)));
        }

        // Setting the variable on the child only marks it dirty; the child applies it at the end
        // of this pass.
        if ((dirtyFlags & 0x60200L) != 0) {
            this.cardAdvice.setAdvice(viewModelAdviceContent);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // The same listener instance serves the goal card, the chart navigator, the back
            // button and the plus and minus buttons, and receives the clicked view.
            this.cardGoal.setOnClickListener(onClickListener);
            this.chartNavigatorView.setOnClickListener(onClickListener);
            this.imgBack.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.chartNavigatorView.setNextButtonIsEnable(viewModelNavigatorNextButtonIsEnableGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.chartNavigatorView.setPreviousButtonIsEnable(viewModelNavigatorPreviousButtonIsEnableGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.chartNavigatorView.setTitle(viewModelNavigatorTitleGetValue);
        }
        // Fixed settings pushed to the children once per full invalidation: month buttons shown,
        // previous-month button enabled, white retry button with the try-again text.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.chartNavigatorView.setShowChangeMonthButtons(Boolean.TRUE);
            this.chartNavigatorView.setPreviousMonthButtonIsEnable(Boolean.TRUE);
            errorView.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
            errorView.setRetryButtonText(errorViewTryAgainMessage);
            errorView.setShowButton(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.chartNavigatorView.setNextMonthButtonIsEnable(viewModelNavigatorNextMonthButtonIsEnableGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // Only the error view's own root changes here; its container in slot 13 is handled
            // separately below.
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            errorView.setMessage(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0x60011L) != 0) {
            ImageViewBindingAdpterKt.setImageTint(this.imgMinus, imgMinusTint);
        }
        if ((dirtyFlags & 0x70011L) != 0) {
            // setOnClick attaches the listener and sets the view's clickable state, so a disabled
            // minus button still holds the listener but is not clickable.
            ViewBindingAdapter.setOnClick(this.imgMinus, onClickListener, imgMinusClickable);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            ImageViewBindingAdpterKt.setImageTint(this.imgPlus, imgPlusTint);
        }
        if ((dirtyFlags & 0x70010L) != 0) {
            // The plus button gets the same listener, with clickability taken straight from the
            // enable flag.
            ViewBindingAdapter.setOnClick(this.imgPlus, onClickListener, imgPlusClickable);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // The goal text and goal icon update together, since both depend only on the goal
            // value.
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
            ImageViewBindingAdpterKt.setImageViewDrawable(this.mboundView12, mboundView12Drawable);
        }
        if ((dirtyFlags & 0x60088L) != 0) {
            // The container stays visible while either the error view or the loading indicator is
            // needed.
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // Both water-amount texts update whenever the log or the view model changes.
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4WaterAmountText);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7WaterAmountText);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, remainDayPlaceHolderMStreak);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, remainDayPlaceHolderMGoalReach);
        }
        // The children run their pending bindings after this pass has pushed new values to them,
        // so those values are applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(chartNavigatorView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cardAdvice);
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
