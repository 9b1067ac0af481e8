/*
 * Binds a weight report screen's views to a view model and a click listener, and keeps two
 * included layouts (a daily-tips card and a chart navigator) in step with it. Setters and LiveData
 * change callbacks store what changed as bits in one shared 64-bit dirty mask, guarded by the
 * object lock, and then request a rebind. executeBindings later takes and clears that mask,
 * re-reads only the view-model values whose bit is set (or the view-model bit or full-refresh
 * bit), formats them and writes them to the views. The weight-difference text is built in a second
 * pass that reads branch bits set earlier in the same call. The constructor has to call
 * invalidateAll last, so the first pass refreshes every view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Concrete binding for the layout. It keeps as private finals the views that only this class
 * writes, and uses inherited fields (addNewWeight, cardAdvice, chartNavigatorView, seekbarBMI and
 * others) for the rest.
 */
public class FragmentWeightReportBindingImpl extends FragmentWeightReportBinding {

    /**
     * Describes the two included layouts: which container slot hosts each one and which binding
     * slot receives its child binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id instead of by a binding tag, that is
     * slots 17 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array that mapBindings fills, slots 0 to 23. It must
        // match the count passed in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 2 (topSection) hosts the daily-tips layout, whose binding lands in slot 16 and
        // becomes cardAdvice in the superclass constructor.
        sIncludes.setIncludes(2, 
            new String[] {"view_dashboard_daily_tips"},
            new int[] {16},
            new int[] {R.layout.view_dashboard_daily_tips});
        // Slot 3 (middleSection) hosts the charts navigation layout, whose binding lands in slot
        // 15 and becomes chartNavigatorView.
        sIncludes.setIncludes(3, 
            new String[] {"view_progress_charts_navigation"},
            new int[] {15},
            new int[] {R.layout.view_progress_charts_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 reaches the superclass as the ConstraintLayout argument, so the toolbar must
        // stay a ConstraintLayout in the layout, or the cast in the constructor fails.
        sViewsWithIds.put(R.id.toolbar, 17);
        // The line chart in slot 18 gets no binding expression here. It is only handed to the
        // superclass.
        sViewsWithIds.put(R.id.lineChart, 18);
        sViewsWithIds.put(R.id.llTitles, 19);
        sViewsWithIds.put(R.id.llSteps, 20);
        sViewsWithIds.put(R.id.seekbar, 21);
        sViewsWithIds.put(R.id.llBMISteps, 22);
        sViewsWithIds.put(R.id.llBmiRange, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives a string resource id from bmiRangeMessage through the custom setStringResource
     * adapter.
     */
    @NonNull
    private final android.widget.TextView bmiRangeMessageView;
    /**
     * Its visibility follows showLoading: VISIBLE when true, GONE when false or null.
     */
    @NonNull
    private final android.widget.FrameLayout loadingContainer;
        /**
         * Shows the bmi value formatted through the bmi string resource.
         */
        @NonNull
        private final android.widget.TextView bmiView;
        /**
         * Start of the ideal weight range, formatted through weight_amount_string_holder, the same
         * resource that idealWeightEndRangeView uses.
         */
        @NonNull
        private final android.widget.TextView idealWeightStartRangeView;
        @NonNull
        private final android.widget.TextView weightAmountView;
        /**
         * Shows the loss, gain or no-change sentence built from weightDifference.
         */
        @NonNull
        private final android.widget.TextView weightChangeView;
        /**
         * Container at slot 2. It also hosts the included daily-tips layout.
         */
        @NonNull
        private final android.widget.LinearLayout topSection;
        /**
         * Container at slot 3. It also hosts the included charts navigation layout.
         */
        @NonNull
        private final android.widget.LinearLayout middleSection;
        @NonNull
        private final android.widget.TextView idealWeightView;
        @NonNull
        private final android.widget.TextView idealWeightEndRangeView;

    /**
     * mapBindings walks the inflated root, fills a 24-slot array from the tags, sIncludes and
     * sViewsWithIds, and then hands that array to the private constructor.
     */
    public FragmentWeightReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below assumes the slot layout built by the static block. A slot that holds a view
     * of another type throws ClassCastException here.
     */
    private FragmentWeightReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, matching ids 0 to 14 in onFieldChange. The
        // casted views must follow the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[5]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.SeekBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Clearing a tag removes the marker that mapBindings used to find the view, so the tag
        // slot is free for other use afterwards.
        this.addNewWeight.setTag(null);
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.cardAdvice);
        this.cardHistory.setTag(null);
        setContainedBinding(this.chartNavigatorView);
        this.imgBack.setTag(null);
        // Slot 0 is always the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bmiRangeMessageView = (android.widget.TextView) bindings[13];
        this.bmiRangeMessageView.setTag(null);
        this.bmiView = (android.widget.TextView) bindings[11];
        this.bmiView.setTag(null);
        this.idealWeightStartRangeView = (android.widget.TextView) bindings[10];
        this.idealWeightStartRangeView.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[14];
        this.loadingContainer.setTag(null);
        this.middleSection = (android.widget.LinearLayout) bindings[3];
        this.middleSection.setTag(null);
        this.topSection = (android.widget.LinearLayout) bindings[2];
        this.topSection.setTag(null);
        this.weightAmountView = (android.widget.TextView) bindings[4];
        this.weightAmountView.setTag(null);
        this.weightChangeView = (android.widget.TextView) bindings[6];
        this.weightChangeView.setTag(null);
        this.idealWeightView = (android.widget.TextView) bindings[8];
        this.idealWeightView.setTag(null);
        this.idealWeightEndRangeView = (android.widget.TextView) bindings[9];
        this.idealWeightEndRangeView.setTag(null);
        this.seekbarBMI.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules the first executeBindings,
        // which writes to all these views.
        invalidateAll();
    }

    /**
     * Requests a full refresh of this binding and both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every top-level check in executeBindings
                // includes 0x20000. This one bit therefore forces every value to be re-read and
                // every view to be written, which makes any earlier bits unnecessary.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated as well, because their own dirty state is separate from this
        // mask.
        chartNavigatorView.invalidateAll();
        cardAdvice.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this mask has any bit set or either included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock the setters use, so a bit set on another thread is
        // seen here.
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
        return false;
    }

    /**
     * Routes a variable id to its typed setter. Id 100 is the click listener and id 145 is the
     * view model, the same ids the setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            // The cast throws ClassCastException if the caller passes an object of the wrong type
            // for this id.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.weight.WeightReportViewModel) variable);
        }
        else {
            // An unknown id returns false without changing anything, which tells the caller that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, including null, and marks bit 0x8000. executeBindings tests that bit
     * through the mask 0x28000 and then re-attaches the listener to four views.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only this bit is set, so a listener change does not re-read any view-model data.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is part of every view-model mask (0x3xxxx), so a new or null view model makes
     * every LiveData be re-fetched and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.weight.WeightReportViewModel ViewModel) {
        // The field is written outside the lock. Only the mask update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so their LiveData observation follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartNavigatorView.setLifecycleOwner(lifecycleOwner);
        cardAdvice.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used at registration: 0 to 14 for updateLiveDataRegistration, with
     * 7 and 11 belonging to the included bindings. Each handler maps its slot to the matching bit
     * from 0x1 to 0x4000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 14 falls through and returns false, so the change is not reported.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBmiProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentWeightAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdealWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNavigatorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBmi((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelBmiRangeMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIdealWeightEndRange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChartNavigatorView((ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding) object, fieldId);
            case 8 :
                return onChangeViewModelWeightDifference((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAdvice((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice>) object, fieldId);
            case 11 :
                return onChangeCardAdvice((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) object, fieldId);
            case 12 :
                return onChangeViewModelIdealWeightStartRange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNavigatorNextButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelNavigatorPreviousButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Responds only to fieldId 0, a change of the whole observed object. Example: bmiProgress
     * emits, so slot 0 sets bit 0x1 and returns true, and the next executeBindings matches 0x30001
     * and updates seekbarBMI.
     */
    private boolean onChangeViewModelBmiProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBmiProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which makes weightAmountView be reformatted.
     */
    private boolean onChangeViewModelCurrentWeightAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentWeightAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdealWeight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdealWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNavigatorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBmi(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelBmi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBmiRangeMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBmiRangeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdealWeightEndRange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdealWeightEndRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the included navigator binding. It sets bit 0x80, which no top-level mask in
     * executeBindings includes, so the bit alone writes no view.
     */
    private boolean onChangeChartNavigatorView(ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding ChartNavigatorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which runs the weight-difference branch and its second pass.
     */
    private boolean onChangeViewModelWeightDifference(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelWeightDifference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observed as read-only LiveData. Slot 9 sets bit 0x200, which drives the visibility of
     * loadingContainer.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 watches the advice event holder and sets bit 0x400, which resends the advice content
     * to cardAdvice.
     */
    private boolean onChangeViewModelAdvice(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice> ViewModelAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the included daily-tips binding and sets bit 0x800.
     */
    private boolean onChangeCardAdvice(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding CardAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdealWeightStartRange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdealWeightStartRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorNextButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorNextButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorPreviousButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorPreviousButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. Each block reads a value only if its mask matches, and each view is
     * written under that same mask, so views whose data did not change are left alone.
     */
    @Override
    public void executeBindings() {
        // Works on a local copy, because the branch bits set below (0x40000 and higher) must apply
        // only to this pass and never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during the pass sets a new bit
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running during the pass cannot change which
        // object this pass uses.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ir.aldefen.telranix.android.redesign.features.weight.WeightReportViewModel viewModel = mViewModel;
        // These defaults (null, 0, false) are what the views receive when the view model or a
        // LiveData value is missing.
        java.lang.Boolean viewModelNavigatorPreviousButtonIsEnableGetValue = null;
        java.lang.String stringFormatViewModelIdealWeightEndRange = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelWeightDifference = null;
        java.lang.String viewModelAdviceContent = null;
        java.lang.String stringFormatViewModelIdealWeightStartRange = null;
        java.lang.Boolean viewModelNavigatorNextButtonIsEnableGetValue = null;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatViewModelCurrentWeightAmount = null;
        int viewModelBmiProgressGetValueInt0 = 0;
        java.lang.String stringFormatViewModelIdealWeight = null;
        java.lang.String viewModelNavigatorTitleGetValue = null;
        java.lang.String stringBmiViewModelBmi = null;
        java.lang.Integer viewModelBmiRangeMessageGetValue = null;
        java.lang.Float viewModelWeightDifferenceGetValue = null;
        float weightDifference = 0f;
        boolean viewModelWeightDifferenceGreaterThanZero = false;

        // 0x30001 is bit 0 (bmiProgress changed), plus 0x10000 (view model replaced), plus 0x20000
        // (full refresh). After setViewModel alone, the mask is 0x10000, so every block below
        // runs.
        if ((dirtyFlags & 0x30001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelBmiProgress = null;
                java.lang.Integer viewModelBmiProgressGetValue = null;

                if (viewModel != null) {
                    // read viewModel.bmiProgress
                    viewModelBmiProgress = viewModel.getBmiProgress();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one. Passing
                // null when there is no view model clears the slot.
                updateLiveDataRegistration(0, viewModelBmiProgress);


                if (viewModelBmiProgress != null) {
                    // read viewModel.bmiProgress.getValue()
                    viewModelBmiProgressGetValue = viewModelBmiProgress.getValue();
                }


                // read safeUnbox(viewModel.bmiProgress.getValue())
                viewModelBmiProgressGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBmiProgressGetValue);
        }
        // The current weight is passed as a format argument to weight_amount_holder, even when it
        // is null.
        if ((dirtyFlags & 0x30002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentWeightAmount = null;
                java.lang.String viewModelCurrentWeightAmountGetValue = null;

                if (viewModel != null) {
                    // read viewModel.currentWeightAmount
                    viewModelCurrentWeightAmount = viewModel.getCurrentWeightAmount();
                }
                updateLiveDataRegistration(1, viewModelCurrentWeightAmount);


                if (viewModelCurrentWeightAmount != null) {
                    // read viewModel.currentWeightAmount.getValue()
                    viewModelCurrentWeightAmountGetValue = viewModelCurrentWeightAmount.getValue();
                }


                // read @string/weight_amount_holder viewModel.currentWeightAmount.getValue()
                stringFormatViewModelCurrentWeightAmount = weightAmountView.getResources().getString(R.string.weight_amount_holder, viewModelCurrentWeightAmountGetValue);
        }
        // The ideal weight is formatted with ideal_weight_with_value and written to
        // idealWeightView.
        if ((dirtyFlags & 0x30004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelIdealWeight = null;
                java.lang.String viewModelIdealWeightGetValue = null;

                if (viewModel != null) {
                    // read viewModel.idealWeight
                    viewModelIdealWeight = viewModel.getIdealWeight();
                }
                updateLiveDataRegistration(2, viewModelIdealWeight);


                if (viewModelIdealWeight != null) {
                    // read viewModel.idealWeight.getValue()
                    viewModelIdealWeightGetValue = viewModelIdealWeight.getValue();
                }


                // read @string/ideal_weight_with_value viewModel.idealWeight.getValue()
                stringFormatViewModelIdealWeight = idealWeightView.getResources().getString(R.string.ideal_weight_with_value, viewModelIdealWeightGetValue);
        }
        // The title is forwarded as it is to the navigator, with no formatting.
        if ((dirtyFlags & 0x30008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelNavigatorTitle = null;

                if (viewModel != null) {
                    // read viewModel.navigatorTitle
                    viewModelNavigatorTitle = viewModel.getNavigatorTitle();
                }
                updateLiveDataRegistration(3, viewModelNavigatorTitle);


                if (viewModelNavigatorTitle != null) {
                    // read viewModel.navigatorTitle.getValue()
                    viewModelNavigatorTitleGetValue = viewModelNavigatorTitle.getValue();
                }
        }
        // The raw Float is passed, null included, to the bmi string resource as its format
        // argument.
        if ((dirtyFlags & 0x30010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelBmi = null;
                java.lang.Float viewModelBmiGetValue = null;

                if (viewModel != null) {
                    // read viewModel.bmi
                    viewModelBmi = viewModel.getBmi();
                }
                updateLiveDataRegistration(4, viewModelBmi);


                if (viewModelBmi != null) {
                    // read viewModel.bmi.getValue()
                    viewModelBmiGetValue = viewModelBmi.getValue();
                }


                // read @string/bmi viewModel.bmi.getValue()
                stringBmiViewModelBmi = bmiView.getResources().getString(R.string.bmi, viewModelBmiGetValue);
        }
        // The Integer is kept as it is, null included, and later handed to setStringResource.
        if ((dirtyFlags & 0x30020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelBmiRangeMessage = null;

                if (viewModel != null) {
                    // read viewModel.bmiRangeMessage
                    viewModelBmiRangeMessage = viewModel.getBmiRangeMessage();
                }
                updateLiveDataRegistration(5, viewModelBmiRangeMessage);


                if (viewModelBmiRangeMessage != null) {
                    // read viewModel.bmiRangeMessage.getValue()
                    viewModelBmiRangeMessageGetValue = viewModelBmiRangeMessage.getValue();
                }
        }
        // Formats the end of the ideal range with the same holder resource as the start of the
        // range.
        if ((dirtyFlags & 0x30040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelIdealWeightEndRange = null;
                java.lang.String viewModelIdealWeightEndRangeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.idealWeightEndRange
                    viewModelIdealWeightEndRange = viewModel.getIdealWeightEndRange();
                }
                updateLiveDataRegistration(6, viewModelIdealWeightEndRange);


                if (viewModelIdealWeightEndRange != null) {
                    // read viewModel.idealWeightEndRange.getValue()
                    viewModelIdealWeightEndRangeGetValue = viewModelIdealWeightEndRange.getValue();
                }


                // read @string/weight_amount_string_holder viewModel.idealWeightEndRange.getValue()
                stringFormatViewModelIdealWeightEndRange = idealWeightEndRangeView.getResources().getString(R.string.weight_amount_string_holder, viewModelIdealWeightEndRangeGetValue);
        }
        // Reads weightDifference and records which branch applies as a bit in the local mask:
        // 0x80000 when the value is greater than 0, and 0x40000 otherwise. The second pass then
        // reads that bit.
        if ((dirtyFlags & 0x30100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.weightDifference
                    viewModelWeightDifference = viewModel.getWeightDifference();
                }
                // Slot 8 is also registered again in the second pass, with the same LiveData.
                updateLiveDataRegistration(8, viewModelWeightDifference);


                if (viewModelWeightDifference != null) {
                    // read viewModel.weightDifference.getValue()
                    viewModelWeightDifferenceGetValue = viewModelWeightDifference.getValue();
                }


                // read safeUnbox(viewModel.weightDifference.getValue())
                weightDifference = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeightDifferenceGetValue);


                // read safeUnbox(viewModel.weightDifference.getValue()) > 0
                viewModelWeightDifferenceGreaterThanZero = (weightDifference) > (0F);
            // This test is the same as the enclosing one, so whenever the value was read, exactly
            // one of the two branch bits is set.
            if((dirtyFlags & 0x30100L) != 0) {
                if(viewModelWeightDifferenceGreaterThanZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // showLoading null unboxes to false, which hides the loading container.
        if ((dirtyFlags & 0x30200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
                java.lang.Boolean viewModelShowLoadingGetValue = null;

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(9, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                // read safeUnbox(viewModel.showLoading.getValue())
                boolean viewModelShowLoadingGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);


                // read safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewVISIBLEViewGONE = ((viewModelShowLoadingGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x30200L) != 0) {
                if(viewModelShowLoadingGetValueBoolean0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // The advice text is null when there is no view model, no event value, or no content, and
        // that null is forwarded to cardAdvice.
        if ((dirtyFlags & 0x30400L) != 0) {
                androidx.lifecycle.LiveData<ir.aldefen.telranix.android.domain.advice.model.Advice> viewModelAdvice = null;
                ir.aldefen.telranix.android.domain.advice.model.Advice viewModelAdviceGetValue = null;

                if (viewModel != null) {
                    // read viewModel.advice
                    viewModelAdvice = viewModel.getAdvice();
                }
                updateLiveDataRegistration(10, viewModelAdvice);


                if (viewModelAdvice != null) {
                    // read viewModel.advice.getValue()
                    viewModelAdviceGetValue = viewModelAdvice.getValue();
                }


                // Checks for null because an event holder may have no value yet.
                if (viewModelAdviceGetValue != null) {
                    // read viewModel.advice.getValue().content
                    viewModelAdviceContent = viewModelAdviceGetValue.getContent();
                }
        }
        // 0x31000 is bit 12 (start of the ideal range) plus the view-model and full-refresh bits.
        if ((dirtyFlags & 0x31000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelIdealWeightStartRange = null;
                java.lang.String viewModelIdealWeightStartRangeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.idealWeightStartRange
                    viewModelIdealWeightStartRange = viewModel.getIdealWeightStartRange();
                }
                updateLiveDataRegistration(12, viewModelIdealWeightStartRange);


                if (viewModelIdealWeightStartRange != null) {
                    // read viewModel.idealWeightStartRange.getValue()
                    viewModelIdealWeightStartRangeGetValue = viewModelIdealWeightStartRange.getValue();
                }


                // read @string/weight_amount_string_holder viewModel.idealWeightStartRange.getValue()
                stringFormatViewModelIdealWeightStartRange = idealWeightStartRangeView.getResources().getString(R.string.weight_amount_string_holder, viewModelIdealWeightStartRangeGetValue);
        }
        // The enable flag stays a boxed Boolean, and null is forwarded as it is to the navigator.
        if ((dirtyFlags & 0x32000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNavigatorNextButtonIsEnable = null;

                if (viewModel != null) {
                    // read viewModel.navigatorNextButtonIsEnable
                    viewModelNavigatorNextButtonIsEnable = viewModel.getNavigatorNextButtonIsEnable();
                }
                updateLiveDataRegistration(13, viewModelNavigatorNextButtonIsEnable);


                if (viewModelNavigatorNextButtonIsEnable != null) {
                    // read viewModel.navigatorNextButtonIsEnable.getValue()
                    viewModelNavigatorNextButtonIsEnableGetValue = viewModelNavigatorNextButtonIsEnable.getValue();
                }
        }
        // Same pattern for the previous button, under bit 13's neighbour, bit 14 (0x4000).
        if ((dirtyFlags & 0x34000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNavigatorPreviousButtonIsEnable = null;

                if (viewModel != null) {
                    // read viewModel.navigatorPreviousButtonIsEnable
                    viewModelNavigatorPreviousButtonIsEnable = viewModel.getNavigatorPreviousButtonIsEnable();
                }
                updateLiveDataRegistration(14, viewModelNavigatorPreviousButtonIsEnable);


                if (viewModelNavigatorPreviousButtonIsEnable != null) {
                    // read viewModel.navigatorPreviousButtonIsEnable.getValue()
                    viewModelNavigatorPreviousButtonIsEnableGetValue = viewModelNavigatorPreviousButtonIsEnable.getValue();
                }
        }
        // Second pass: builds the weight-change text from the branch bit recorded above.
        boolean viewModelWeightDifferenceLessThanZero = false;
        java.lang.String weightLossText = null;
        // 0xc0000 covers both branch bits 0x40000 and 0x80000. They are set only by the
        // weight-difference block, so this runs exactly when that block ran in this pass.
        if ((dirtyFlags & 0xc0000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.weightDifference
                    viewModelWeightDifference = viewModel.getWeightDifference();
                }
                updateLiveDataRegistration(8, viewModelWeightDifference);


                if (viewModelWeightDifference != null) {
                    // read viewModel.weightDifference.getValue()
                    viewModelWeightDifferenceGetValue = viewModelWeightDifference.getValue();
                }


                // read safeUnbox(viewModel.weightDifference.getValue())
                weightDifference = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeightDifferenceGetValue);
            // Not positive: splits into negative (bit 0x800000) or zero (bit 0x400000). Example:
            // -1.0 sets 0x800000, and 0.0 sets 0x400000.
            if ((dirtyFlags & 0x40000L) != 0) {

                // read safeUnbox(viewModel.weightDifference.getValue()) < 0
                viewModelWeightDifferenceLessThanZero = (weightDifference) < (0F);
                if(viewModelWeightDifferenceLessThanZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Positive case. Example: 2.5 gives abs 2.5, formatted into the weight-loss resource.
            if ((dirtyFlags & 0x80000L) != 0) {
                weightLossText = weightChangeView.getResources().getString(R.string.from_start_time_had_weight_loss, java.lang.Math.abs(weightDifference));
            }
        }
        java.lang.String weightGainOrUnchangedText = null;
        // Negative case. Example: -1.0 gives abs 1.0, formatted into the weight-gain resource.
        if ((dirtyFlags & 0x800000L) != 0) {
            weightGainOrUnchangedText = weightChangeView.getResources().getString(R.string.from_start_time_had_weight_gain, java.lang.Math.abs(weightDifference));
        }
        // Not-positive branch. Only when the value is also not negative (that is, zero) is the
        // text replaced with the no-change resource. A negative value keeps the gain text set just
        // above.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (!viewModelWeightDifferenceLessThanZero) {
                weightGainOrUnchangedText = weightChangeView.getResources().getString(R.string.from_start_time_had_without_change);
            }
        }
        else {
            // Positive branch, or the difference was not read: this text is unused, because the
            // final choice takes weightLossText or yields null.
            weightGainOrUnchangedText = null;
        }
        // a positive difference reads as a loss, a negative one as a gain, zero as no change
        java.lang.String weightChangeText = ((dirtyFlags & 0x30100L) != 0) ? ((viewModelWeightDifferenceGreaterThanZero) ? (weightLossText) : (weightGainOrUnchangedText)) : (null);
        // 0x28000 is the listener bit plus full refresh. The view model does not affect this
        // block, so a view-model change never re-attaches listeners.
        if ((dirtyFlags & 0x28000L) != 0) {

            // One listener serves all four views, so it has to tell them apart by the view it
            // receives.
            this.addNewWeight.setOnClickListener(onClickListener);
            this.cardHistory.setOnClickListener(onClickListener);
            this.chartNavigatorView.setOnClickListener(onClickListener);
            this.imgBack.setOnClickListener(onClickListener);
        }
        // Pushes the advice text into the included card, which applies it when the child binding
        // runs.
        if ((dirtyFlags & 0x30400L) != 0) {

            this.cardAdvice.setAdvice(viewModelAdviceContent);
        }
        // Forwards the next-button state whenever bit 13 or a view-model or full-refresh bit is
        // set.
        if ((dirtyFlags & 0x32000L) != 0) {

            this.chartNavigatorView.setNextButtonIsEnable(viewModelNavigatorNextButtonIsEnableGetValue);
        }
        // Runs only on a full refresh. These three values are constants, so they are set once and
        // not again when the view model changes.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.chartNavigatorView.setShowChangeMonthButtons(java.lang.Boolean.FALSE);
            this.chartNavigatorView.setNextMonthButtonIsEnable(java.lang.Boolean.FALSE);
            this.chartNavigatorView.setPreviousMonthButtonIsEnable(java.lang.Boolean.FALSE);
        }
        // Forwards the previous-button state under bit 14 or a view-model or full-refresh bit.
        if ((dirtyFlags & 0x34000L) != 0) {

            this.chartNavigatorView.setPreviousButtonIsEnable(viewModelNavigatorPreviousButtonIsEnableGetValue);
        }
        // The navigator title is refreshed under bit 3 or a view-model or full-refresh bit.
        if ((dirtyFlags & 0x30008L) != 0) {

            this.chartNavigatorView.setTitle(viewModelNavigatorTitleGetValue);
        }
        // Writes the formatted start of the ideal range.
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idealWeightStartRangeView, stringFormatViewModelIdealWeightStartRange);
        }
        // Writes the formatted bmi string.
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bmiView, stringBmiViewModelBmi);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // The resource id goes through the custom adapter unchanged, null included.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.bmiRangeMessageView, viewModelBmiRangeMessageGetValue);
        }
        // Applies VISIBLE or GONE as computed from showLoading.
        if ((dirtyFlags & 0x30200L) != 0) {

            this.loadingContainer.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        // Writes the formatted current weight.
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightAmountView, stringFormatViewModelCurrentWeightAmount);
        }
        // Uses the same mask as the weight-difference read, so the text is written only in a pass
        // that also chose its branch.
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightChangeView, weightChangeText);
        }
        // Writes the formatted ideal weight.
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idealWeightView, stringFormatViewModelIdealWeight);
        }
        // Writes the formatted end of the ideal range.
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idealWeightEndRangeView, stringFormatViewModelIdealWeightEndRange);
        }
        // Writes the bmi progress, which is 0 when the value is null.
        if ((dirtyFlags & 0x30001L) != 0) {

            // Sets the seekbar progress through the library adapter.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarBMI, viewModelBmiProgressGetValueInt0);
        }
        // Runs the included bindings now, so the values set on them in this pass (title, button
        // states, advice) reach their views in the same pass.
        executeBindingsOn(chartNavigatorView);
        executeBindingsOn(cardAdvice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bmiProgress
        flag 1 (0x2L): viewModel.currentWeightAmount
        flag 2 (0x4L): viewModel.idealWeight
        flag 3 (0x8L): viewModel.navigatorTitle
        flag 4 (0x10L): viewModel.bmi
        flag 5 (0x20L): viewModel.bmiRangeMessage
        flag 6 (0x40L): viewModel.idealWeightEndRange
        flag 7 (0x80L): chartNavigatorView
        flag 8 (0x100L): viewModel.weightDifference
        flag 9 (0x200L): viewModel.showLoading
        flag 10 (0x400L): viewModel.advice
        flag 11 (0x800L): cardAdvice
        flag 12 (0x1000L): viewModel.idealWeightStartRange
        flag 13 (0x2000L): viewModel.navigatorNextButtonIsEnable
        flag 14 (0x4000L): viewModel.navigatorPreviousButtonIsEnable
        flag 15 (0x8000L): onClickListener
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.weightDifference.getValue() > 0 is false
        flag 19 (0x80000L): viewModel.weightDifference.getValue() > 0 is true
        flag 20 (0x100000L): viewModel.showLoading.getValue() is false
        flag 21 (0x200000L): viewModel.showLoading.getValue() is true
        flag 22 (0x400000L): viewModel.weightDifference.getValue() < 0 is false
        flag 23 (0x800000L): viewModel.weightDifference.getValue() < 0 is true
    flag mapping end*/
}
