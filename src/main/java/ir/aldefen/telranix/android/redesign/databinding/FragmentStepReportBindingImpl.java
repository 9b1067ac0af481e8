/*
 * Binds a step report screen's views to a StepReportViewModel and an OnClickListener, and feeds
 * values into four included layouts: a step counter card, a daily tips card, a chart navigation
 * bar and an error view. Setters and LiveData change callbacks only set bits in the shared
 * mDirtyFlags word under this object's lock and ask for a rebind. executeBindings later takes and
 * clears that word, reads from the view model only the values whose bits are set, and writes them
 * to the views. Each LiveData read also re-registers its observer slot, so replacing the view
 * model moves observation to the new instance. Included bindings get their values first and run
 * their own bindings at the end of each pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.domain.advice.model.Advice;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.step.StepReportViewModel;
import ir.aldefen.telranix.android.redesign.features.step.StepType;
import ir.aldefen.telranix.android.redesign.features.step.model.StepLogCurrentAndPastModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

/**
 * Bits 0x1 to 0x200000 of mDirtyFlags match the 22 observer slots handled in onFieldChange. Bit
 * 0x400000 is the listener, 0x800000 the view model and 0x1000000 a full invalidation. Higher bits
 * exist only in the local copy inside executeBindings, where they record which side of a
 * conditional was taken.
 */
public class FragmentStepReportBindingImpl extends FragmentStepReportBinding  {

    /**
     * Maps each container view index to the layouts included in it and to the slots their bindings
     * take in the 35-slot bindings array: slots 23 and 24 go inside index 2, slot 22 inside index
     * 3 and slot 25 inside index 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, not by a binding tag, together with the array slots 26 to 34 they
     * fill. No expression in this class writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 35 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(2, 
            new String[] {"view_step_counter", "view_dashboard_daily_tips"},
            new int[] {23, 24},
            new int[] {R.layout.view_step_counter,
                R.layout.view_dashboard_daily_tips});
        sIncludes.setIncludes(3, 
            new String[] {"view_progress_charts_navigation"},
            new int[] {22},
            new int[] {R.layout.view_progress_charts_navigation});
        sIncludes.setIncludes(20, 
            new String[] {"error_view"},
            new int[] {25},
            new int[] {R.layout.error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.tabLayout, 27);
        sViewsWithIds.put(R.id.barChart, 28);
        sViewsWithIds.put(R.id.lineStart, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.lineEnd, 31);
        sViewsWithIds.put(R.id.txtCompare, 32);
        sViewsWithIds.put(R.id.dividerCompare, 33);
        sViewsWithIds.put(R.id.imgGoal, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView goalLabel;
    @NonNull
    private final android.widget.ImageView goalIcon;
    @NonNull
    private final android.widget.LinearLayout containerTop;
    @NonNull
    private final android.widget.FrameLayout errorFrame;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    @NonNull
    private final android.widget.LinearLayout containerBottom;
    @NonNull
    private final android.widget.TextView totalStepsText;
    @NonNull
    private final android.widget.TextView calorieText;
    @NonNull
    private final android.widget.TextView distanceText;
    @NonNull
    private final android.widget.TextView streakText;
    @NonNull
    private final android.widget.TextView goalReachText;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the inflated root once and fills a 35-entry array by binding tag, by the
     * sIncludes table and by sViewsWithIds. The private constructor then picks views out of that
     * array by index.
     */
    public FragmentStepReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentStepReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observer slots this binding can hold, one for each localFieldId from
        // 0 to 21 in onFieldChange. The casts fix which array slot becomes which field of the base
        // class.
        super(bindingComponent, root, 22
            , (ir.aldefen.telranix.android.redesign.widget.barchart.RoundedBarChart) bindings[28]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewStepCounterBinding) bindings[23]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding) bindings[22]
            , (android.view.View) bindings[33]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[30]
            );
        // Attaches the four included bindings to this one as its children.
        setContainedBinding(this.cardAdvice);
        // Clearing the tags removes the binding markers that mapBindings read, so those markers
        // are not left on the views.
        this.cardCompare.setTag(null);
        this.cardGoal.setTag(null);
        setContainedBinding(this.cardStepCounterStatus);
        setContainedBinding(this.chartNavigatorView);
        setContainedBinding(this.errorView);
        this.imgBack.setTag(null);
        // Views that only this class writes are kept in private fields. Index 0 is the layout
        // root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goalLabel = (android.widget.TextView) bindings[18];
        this.goalLabel.setTag(null);
        this.goalIcon = (android.widget.ImageView) bindings[19];
        this.goalIcon.setTag(null);
        this.containerTop = (android.widget.LinearLayout) bindings[2];
        this.containerTop.setTag(null);
        this.errorFrame = (android.widget.FrameLayout) bindings[20];
        this.errorFrame.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[21];
        this.loadingProgress.setTag(null);
        this.containerBottom = (android.widget.LinearLayout) bindings[3];
        this.containerBottom.setTag(null);
        this.totalStepsText = (android.widget.TextView) bindings[4];
        this.totalStepsText.setTag(null);
        this.calorieText = (android.widget.TextView) bindings[5];
        this.calorieText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[6];
        this.distanceText.setTag(null);
        this.streakText = (android.widget.TextView) bindings[7];
        this.streakText.setTag(null);
        this.goalReachText = (android.widget.TextView) bindings[8];
        this.goalReachText.setTag(null);
        this.progressBarCurrent.setTag(null);
        this.progressBarPrevious.setTag(null);
        this.txtCurrent.setTag(null);
        this.txtCurrentSteps.setTag(null);
        this.txtDescription.setTag(null);
        this.txtPrevious.setTag(null);
        this.txtPreviousSteps.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. The single bit 0x1000000 is part of every
     * mask tested in executeBindings, so it forces every block to run, including the constant
     * error-view setup that no other bit triggers. The included bindings keep their own dirty
     * state, so they are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        chartNavigatorView.invalidateAll();
        cardStepCounterStatus.invalidateAll();
        cardAdvice.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the four included ones still has dirty bits. The
     * binding's own check reads mDirtyFlags under the lock that guards it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartNavigatorView.hasPendingBindings()) {
            return true;
        }
        if (cardStepCounterStatus.hasPendingBindings()) {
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

    /**
     * Routes a variable by its id: 100 goes to the click listener and 145 to the view model. Any
     * other id leaves everything unchanged and returns false, so the caller learns the variable
     * does not belong here. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.step.StepReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x400000. executeBindings hands the listener out only in
     * the block masked by 0x1400000, so a new listener touches no other view.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding that the variable with id 100 changed. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 is in the mask of every block that reads from the view model. A new view model
     * therefore re-reads all its LiveData and moves each observer slot to the new instance. With
     * null, every slot is cleared and the views receive the null or zero defaults.
     */
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.step.StepReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Gives the same owner to the four included bindings, so LiveData observed inside them follows
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartNavigatorView.setLifecycleOwner(lifecycleOwner);
        cardStepCounterStatus.setLifecycleOwner(lifecycleOwner);
        cardAdvice.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in a local slot reports a change. Each case casts the object
     * to the type that slot observes and delegates to a handler that sets the slot's own dirty
     * bit. A true result means a rebind is needed; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalSteps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNavigatorChangeMonthButtonsIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorView((ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelNavigatorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNavigatorPreviousMonthButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeChartNavigatorView((ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMStreak((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCardAdvice((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNavigatorNextMonthButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelNavigatorNextButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNavigatorPreviousButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCompareCardData((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.step.model.StepLogCurrentAndPastModel>) object, fieldId);
            case 12 :
                return onChangeViewModelStepCounterStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMStepGoal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeCardStepCounterStatus((ir.aldefen.telranix.android.redesign.databinding.ViewStepCounterBinding) object, fieldId);
            case 16 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelMGoalReach((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelAdvice((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice>) object, fieldId);
            case 19 :
                return onChangeViewModelTotalDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelTotalCalorie((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value notification, marks the slot dirty; any other field id is
     * ignored and returns false. Every handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelTotalSteps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorChangeMonthButtonsIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorChangeMonthButtonsIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for the included bindings (0x4, 0x20, 0x80 and 0x8000) appear in no mask in
     * executeBindings. Setting them still makes hasPendingBindings report work, and every pass
     * ends by running the included bindings.
     */
    private boolean onChangeErrorView(ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding ErrorView, int fieldId) {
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
    private boolean onChangeViewModelNavigatorPreviousMonthButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorPreviousMonthButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeCardAdvice(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding CardAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorNextMonthButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorNextMonthButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorNextButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorNextButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigatorPreviousButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorPreviousButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompareCardData(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.step.model.StepLogCurrentAndPastModel> ViewModelCompareCardData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepCounterStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStepCounterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the error view's own visibility and the visibility of the frame
     * around it. The frame also depends on the loading bit, 0x10000.
     */
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStepGoal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMStepGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardStepCounterStatus(ir.aldefen.telranix.android.redesign.databinding.ViewStepCounterBinding CardStepCounterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the progress bar and, together with 0x2000, the frame's visibility.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGoalReach(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMGoalReach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvice(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice> ViewModelAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCalorie(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change that arrives while views
     * are being written sets fresh bits for the next pass instead of being lost. The pass then
     * runs in three phases: it reads the view-model values whose bits are set, resolves
     * conditional text and visibility through branch bits added to the local copy, and writes each
     * view only when its mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass uses one listener and one view
        // model even if a setter runs at the same time.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        StepReportViewModel viewModel = mViewModel;
        // The retry text id never changes, so it is only filled in on a full invalidation
        // (0x1000000).
        int retryButtonText = 0;
        if ((dirtyFlags & 0x1000000L) != 0) {
            retryButtonText = R.string.try_again_message;
        }
        // These defaults are what the views receive when the view model or a LiveData value is
        // null: null for strings and objects, 0 for ints and false for booleans.
        String errorMessage = null;
        View.OnClickListener onClickErrorButton = null;
        int currentSteps = 0;
        int pastSteps = 0;
        String compareMessage = null;
        Boolean stepCounterStatus = null;
        String goalReachString = null;
        String streakString = null;
        boolean isDaily = false;
        int errorViewVisibility = 0;
        StepLogCurrentAndPastModel compareCardData = null;
        Boolean previousButtonIsEnable = null;
        Boolean changeMonthButtonsIsEnable = null;
        Boolean nextButtonIsEnable = null;
        boolean showErrorView = false;
        String calorieString = null;
        Boolean previousMonthButtonIsEnable = null;
        int currentText = 0;
        String adviceContent = null;
        int pastText = 0;
        Boolean nextMonthButtonIsEnable = null;
        String navigatorTitle = null;
        boolean hasStepGoal = false;
        Integer stepGoal = null;
        LiveData<Boolean> viewModelShowLoading = null;
        Boolean showLoadingValue = null;
        String distanceString = null;
        String totalStepsString = null;
        int loadingVisibility = 0;
        Drawable goalDrawable = null;
        boolean showLoading = false;
        int max = 0;

        // 0x1bf7f5b covers every view-model slot bit plus 0x800000 and 0x1000000. It leaves out
        // the listener bit and the four included-binding bits, so a change to only those skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bf7f5bL) != 0) {
            if ((dirtyFlags & 0x1800001L) != 0) {
                LiveData<Integer> viewModelTotalSteps = null;
                if (viewModel != null) {
                    viewModelTotalSteps = viewModel.getTotalSteps();
                }
                // Moves slot 0 to the current LiveData, or clears the slot when there is no view
                // model, so later changes to the total come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelTotalSteps);
                Integer totalSteps = null;
                if (viewModelTotalSteps != null) {
                    totalSteps = viewModelTotalSteps.getValue();
                }
                // Formats the total with the target text view's own resources. The text is written
                // to the view in the write phase below.
                totalStepsString = totalStepsText.getResources().getString(R.string.step_amount, totalSteps);
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                LiveData<Boolean> viewModelNavigatorChangeMonthButtonsIsEnable = null;
                if (viewModel != null) {
                    viewModelNavigatorChangeMonthButtonsIsEnable = viewModel.getNavigatorChangeMonthButtonsIsEnable();
                }
                updateLiveDataRegistration(1, viewModelNavigatorChangeMonthButtonsIsEnable);
                if (viewModelNavigatorChangeMonthButtonsIsEnable != null) {
                    changeMonthButtonsIsEnable = viewModelNavigatorChangeMonthButtonsIsEnable.getValue();
                }
            }
            // The error button's click handler is not LiveData and has no slot. It is re-read only
            // when the view model changes or on a full invalidation.
            if ((dirtyFlags & 0x1800000L) != 0) {
                if (viewModel != null) {
                    onClickErrorButton = viewModel.getOnClickErrorButton();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                LiveData<String> viewModelNavigatorTitle = null;
                if (viewModel != null) {
                    viewModelNavigatorTitle = viewModel.getNavigatorTitle();
                }
                updateLiveDataRegistration(3, viewModelNavigatorTitle);
                if (viewModelNavigatorTitle != null) {
                    navigatorTitle = viewModelNavigatorTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                LiveData<Boolean> viewModelNavigatorPreviousMonthButtonIsEnable = null;
                if (viewModel != null) {
                    viewModelNavigatorPreviousMonthButtonIsEnable = viewModel.getNavigatorPreviousMonthButtonIsEnable();
                }
                updateLiveDataRegistration(4, viewModelNavigatorPreviousMonthButtonIsEnable);
                if (viewModelNavigatorPreviousMonthButtonIsEnable != null) {
                    previousMonthButtonIsEnable = viewModelNavigatorPreviousMonthButtonIsEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                LiveData<Integer> viewModelMStreak = null;
                if (viewModel != null) {
                    viewModelMStreak = viewModel.getMStreak();
                }
                updateLiveDataRegistration(6, viewModelMStreak);
                Integer streak = null;
                if (viewModelMStreak != null) {
                    streak = viewModelMStreak.getValue();
                }
                streakString = streakText.getResources().getString(R.string.remain_day_place_holder, streak);
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                LiveData<Boolean> viewModelNavigatorNextMonthButtonIsEnable = null;
                if (viewModel != null) {
                    viewModelNavigatorNextMonthButtonIsEnable = viewModel.getNavigatorNextMonthButtonIsEnable();
                }
                updateLiveDataRegistration(8, viewModelNavigatorNextMonthButtonIsEnable);
                if (viewModelNavigatorNextMonthButtonIsEnable != null) {
                    nextMonthButtonIsEnable = viewModelNavigatorNextMonthButtonIsEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                LiveData<Boolean> viewModelNavigatorNextButtonIsEnable = null;
                if (viewModel != null) {
                    viewModelNavigatorNextButtonIsEnable = viewModel.getNavigatorNextButtonIsEnable();
                }
                updateLiveDataRegistration(9, viewModelNavigatorNextButtonIsEnable);
                if (viewModelNavigatorNextButtonIsEnable != null) {
                    nextButtonIsEnable = viewModelNavigatorNextButtonIsEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                LiveData<Boolean> viewModelNavigatorPreviousButtonIsEnable = null;
                if (viewModel != null) {
                    viewModelNavigatorPreviousButtonIsEnable = viewModel.getNavigatorPreviousButtonIsEnable();
                }
                updateLiveDataRegistration(10, viewModelNavigatorPreviousButtonIsEnable);
                if (viewModelNavigatorPreviousButtonIsEnable != null) {
                    previousButtonIsEnable = viewModelNavigatorPreviousButtonIsEnable.getValue();
                }
            }
            // The compare card needs every part of one StepLogCurrentAndPastModel. When the value
            // is null, all its fields stay 0 or null and stepType stays null, so isDaily is false
            // and the per-day branch is chosen.
            if ((dirtyFlags & 0x1800800L) != 0) {
                LiveData<StepLogCurrentAndPastModel> viewModelCompareCardData = null;
                if (viewModel != null) {
                    viewModelCompareCardData = viewModel.getCompareCardData();
                }
                updateLiveDataRegistration(11, viewModelCompareCardData);
                if (viewModelCompareCardData != null) {
                    compareCardData = viewModelCompareCardData.getValue();
                }
                StepType stepType = null;
                if (compareCardData != null) {
                    currentText = compareCardData.getCurrentText();
                    max = compareCardData.max();
                    pastText = compareCardData.getPastText();
                    currentSteps = compareCardData.getCurrentSteps();
                    pastSteps = compareCardData.getPastSteps();
                    stepType = compareCardData.getStepType();
                    compareMessage = compareCardData.message();
                }
                isDaily = stepType == StepType.DAILY;
                // daily reports show plain step amounts, others show per-day averages
                if (isDaily) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                LiveData<Boolean> viewModelStepCounterStatus = null;
                if (viewModel != null) {
                    viewModelStepCounterStatus = viewModel.getStepCounterStatus();
                }
                updateLiveDataRegistration(12, viewModelStepCounterStatus);
                if (viewModelStepCounterStatus != null) {
                    stepCounterStatus = viewModelStepCounterStatus.getValue();
                }
            }
            // This block runs when either the error flag or the loading flag changed, because the
            // frame visibility computed later needs the error value in both cases. safeUnbox turns
            // a null value into false.
            if ((dirtyFlags & 0x1812000L) != 0) {
                LiveData<Boolean> viewModelShowErrorView = null;
                if (viewModel != null) {
                    viewModelShowErrorView = viewModel.getShowErrorView();
                }
                updateLiveDataRegistration(13, viewModelShowErrorView);
                showErrorView = ViewDataBinding.safeUnbox(viewModelShowErrorView != null ? viewModelShowErrorView.getValue() : null);
                // The narrower mask separates what depends only on the error flag, namely the
                // error view's own visibility, from the frame's branch bits.
                if ((dirtyFlags & 0x1802000L) != 0) {
                    if (showErrorView) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // Bit 0x800000000 records that the error flag is false. In that case the frame's
                // visibility depends on the loading flag, and the block further down must read it.
                if ((dirtyFlags & 0x1812000L) != 0) {
                    if (showErrorView) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1802000L) != 0) {
                    errorViewVisibility = showErrorView ? View.VISIBLE : View.GONE;
                }
            }
            // A null goal switches the card to its unset state: hasStepGoal chooses the icon here
            // and the label further down. For example, a goal of 8000 gives the
            // dashboard_step_goal text with 8000 and the ic_edit_2 icon, while null gives set_goal
            // and ic_arrow_left.
            if ((dirtyFlags & 0x1804000L) != 0) {
                LiveData<Integer> viewModelStepGoal = null;
                if (viewModel != null) {
                    viewModelStepGoal = viewModel.getMStepGoal();
                }
                updateLiveDataRegistration(14, viewModelStepGoal);
                if (viewModelStepGoal != null) {
                    stepGoal = viewModelStepGoal.getValue();
                }
                hasStepGoal = stepGoal != null;
                if (hasStepGoal) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x2000000L;
                }
                goalDrawable = hasStepGoal
                        ? AppCompatResources.getDrawable(goalIcon.getContext(), R.drawable.ic_edit_2)
                        : AppCompatResources.getDrawable(goalIcon.getContext(), R.drawable.ic_arrow_left);
            }
            // viewModelShowLoading and showLoadingValue are declared outside this block because
            // the frame logic further down may need to read them again when only the error flag
            // changed.
            if ((dirtyFlags & 0x1810000L) != 0) {
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(16, viewModelShowLoading);
                if (viewModelShowLoading != null) {
                    showLoadingValue = viewModelShowLoading.getValue();
                }
                showLoading = ViewDataBinding.safeUnbox(showLoadingValue);
                if (showLoading) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
                loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                LiveData<Integer> viewModelGoalReach = null;
                if (viewModel != null) {
                    viewModelGoalReach = viewModel.getMGoalReach();
                }
                updateLiveDataRegistration(17, viewModelGoalReach);
                Integer goalReach = null;
                if (viewModelGoalReach != null) {
                    goalReach = viewModelGoalReach.getValue();
                }
                goalReachString = goalReachText.getResources().getString(R.string.remain_day_place_holder, new Object[]{goalReach});
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                LiveData<Advice> viewModelAdvice = null;
                if (viewModel != null) {
                    viewModelAdvice = viewModel.getAdvice();
                }
                updateLiveDataRegistration(18, viewModelAdvice);
                Advice advice = null;
                if (viewModelAdvice != null) {
                    advice = viewModelAdvice.getValue();
                }
                // A null Advice leaves adviceContent null, and that null is passed to the tips
                // card as it is.
                if (advice != null) {
                    adviceContent = advice.getContent();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                LiveData<String> viewModelTotalDistance = null;
                if (viewModel != null) {
                    viewModelTotalDistance = viewModel.getTotalDistance();
                }
                updateLiveDataRegistration(19, viewModelTotalDistance);
                String totalDistance = null;
                if (viewModelTotalDistance != null) {
                    totalDistance = viewModelTotalDistance.getValue();
                }
                distanceString = distanceText.getResources().getString(R.string.km_value, new Object[]{totalDistance});
            }
            // The error message is passed to the error view as it is, including null.
            if ((dirtyFlags & 0x1900000L) != 0) {
                LiveData<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(20, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    errorMessage = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                LiveData<Integer> viewModelTotalCalorie = null;
                if (viewModel != null) {
                    viewModelTotalCalorie = viewModel.getTotalCalorie();
                }
                updateLiveDataRegistration(21, viewModelTotalCalorie);
                Integer totalCalorie = null;
                if (viewModelTotalCalorie != null) {
                    totalCalorie = viewModelTotalCalorie.getValue();
                }
                // The calorie count is turned into text by concatenation rather than through a
                // string resource, so no unit is added.
                calorieString = "" + String.valueOf(totalCalorie);
            }
        }
        String currentStepAmount = null;
        String currentStepPerDay = null;
        // Either current-step branch bit needs the current per-day average, which is 0 when there
        // is no compare data. For example, 4200 becomes step_amount text with 4200 for a daily
        // report and step_per_day text with 4200 otherwise.
        if ((dirtyFlags & 0x18000000000L) != 0) {
            int currentPerDayAverageSteps = 0;
            if (compareCardData != null) {
                currentPerDayAverageSteps = compareCardData.getCurrentPerDayAverageSteps();
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                currentStepAmount = txtCurrentSteps.getResources().getString(R.string.step_amount, Integer.valueOf(currentPerDayAverageSteps));
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                currentStepPerDay = txtCurrentSteps.getResources().getString(R.string.step_per_day, Integer.valueOf(currentPerDayAverageSteps));
            }
        }
        String goalText = null;
        // Bit 0x4000000 is set only when a goal exists, so the label is formatted with a non-null
        // stepGoal.
        if ((dirtyFlags & 0x4000000L) != 0) {
            goalText = goalLabel.getResources().getString(R.string.dashboard_step_goal, stepGoal);
        }
        // This block is reached when the error flag is false. If only the error flag changed, the
        // loading block above did not run and showLoading would still be false. Reading it here,
        // and re-registering slot 16, keeps the frame correct and the loading LiveData observed.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // the frame around the error view is also shown while loading
            if (viewModel != null) {
                viewModelShowLoading = viewModel.getShowLoading();
            }
            updateLiveDataRegistration(16, viewModelShowLoading);
            if (viewModelShowLoading != null) {
                showLoadingValue = viewModelShowLoading.getValue();
            }
            showLoading = ViewDataBinding.safeUnbox(showLoadingValue);
            if ((dirtyFlags & 0x1810000L) != 0) {
                if (showLoading) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        String pastStepAmount = null;
        String pastStepPerDay = null;
        // The same pattern as the current steps, applied to the previous period with
        // getPastPerDayAverageSteps.
        if ((dirtyFlags & 0x60000000L) != 0) {
            int pastPerDayAverageSteps = 0;
            if (compareCardData != null) {
                pastPerDayAverageSteps = compareCardData.getPastPerDayAverageSteps();
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                pastStepAmount = txtPreviousSteps.getResources().getString(R.string.step_amount, Integer.valueOf(pastPerDayAverageSteps));
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                pastStepPerDay = txtPreviousSteps.getResources().getString(R.string.step_per_day, Integer.valueOf(pastPerDayAverageSteps));
            }
        }
        // Completes the goal label for the case without a goal. The case with a goal was filled in
        // by the 0x4000000 block above.
        if ((dirtyFlags & 0x1804000L) != 0) {
            if (!hasStepGoal) {
                goalText = goalLabel.getResources().getString(R.string.set_goal);
            }
        }
        String currentStepsText = null;
        String previousStepsText = null;
        // Chooses between the two pairs by isDaily. Only the pair for the chosen branch was built;
        // the other pair stays null.
        if ((dirtyFlags & 0x1800800L) != 0) {
            if (isDaily) {
                currentStepsText = currentStepAmount;
                previousStepsText = pastStepAmount;
            }
            else {
                currentStepsText = currentStepPerDay;
                previousStepsText = pastStepPerDay;
            }
        }
        int errorFrameVisibility = 0;
        // The frame is visible when an error is shown or loading is on. For example, error false
        // with loading true gives a visible frame, a gone error view and a visible progress bar.
        // Error true shows the frame whatever the loading value is.
        if ((dirtyFlags & 0x1812000L) != 0) {
            boolean showErrorFrame = showErrorView ? true : showLoading;
            if (showErrorFrame) {
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x200000000L;
            }
            errorFrameVisibility = showErrorFrame ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x1840000L) != 0) {
            // From here on, values are only written. Each write is guarded by the same mask as the
            // read that produced its value, so a view is touched only when its source changed.
            cardAdvice.setAdvice(adviceContent);
        }
        // One click listener is shared by both cards, the back image and two included bindings. It
        // is only re-sent when the listener changes or everything is invalidated.
        if ((dirtyFlags & 0x1400000L) != 0) {
            cardCompare.setOnClickListener(onClickListener);
            cardGoal.setOnClickListener(onClickListener);
            cardStepCounterStatus.setOnClickListener(onClickListener);
            chartNavigatorView.setOnClickListener(onClickListener);
            imgBack.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            cardStepCounterStatus.setStatus(stepCounterStatus);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // Navigator state goes into the included navigation binding's variables. Its views
            // update when that binding executes at the end of this pass.
            chartNavigatorView.setNextButtonIsEnable(nextButtonIsEnable);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            chartNavigatorView.setNextMonthButtonIsEnable(nextMonthButtonIsEnable);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            chartNavigatorView.setPreviousButtonIsEnable(previousButtonIsEnable);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            chartNavigatorView.setPreviousMonthButtonIsEnable(previousMonthButtonIsEnable);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            chartNavigatorView.setShowChangeMonthButtons(changeMonthButtonsIsEnable);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            chartNavigatorView.setTitle(navigatorTitle);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // Sets the error view's root visibility, separately from the frame that contains it.
            errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Constant error-view settings: a white button color, the try-again text and a visible
            // button. They run only on a full invalidation because no other bit changes them.
            errorView.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
            errorView.setRetryButtonText(retryButtonText);
            errorView.setShowButton(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            errorView.setMessage(errorMessage);
        }
        if ((dirtyFlags & 0x1800000L) != 0) {
            errorView.setOnClickButton(onClickErrorButton);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // The label and the icon are written together because both come from the same goal
            // check.
            TextViewBindingAdapter.setText(goalLabel, goalText);
            ImageViewBindingAdpterKt.setImageViewDrawable(goalIcon, goalDrawable);
        }
        if ((dirtyFlags & 0x1812000L) != 0) {
            errorFrame.setVisibility(errorFrameVisibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            TextViewBindingAdapter.setText(totalStepsText, totalStepsString);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            TextViewBindingAdapter.setText(calorieText, calorieString);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            TextViewBindingAdapter.setText(distanceText, distanceString);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(streakText, streakString);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            TextViewBindingAdapter.setText(goalReachText, goalReachString);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // Both bars share the same max from the compare data, so their fills are on one scale.
            // For example, a max of 10000 with 6000 current and 3000 previous steps fills the
            // current bar to 60% and the previous bar to 30%.
            progressBarCurrent.setMax(max);
            progressBarCurrent.setProgress(currentSteps);
            progressBarPrevious.setMax(max);
            progressBarPrevious.setProgress(pastSteps);
            // txtCurrent and txtPrevious receive string resource ids from the compare data, or 0
            // when it is null, through the setStringResource adapter.
            TextViewBindingAdapterKt.setStringResource(txtCurrent, currentText);
            TextViewBindingAdapter.setText(txtCurrentSteps, currentStepsText);
            TextViewBindingAdapter.setText(txtDescription, compareMessage);
            TextViewBindingAdapterKt.setStringResource(txtPrevious, pastText);
            TextViewBindingAdapter.setText(txtPreviousSteps, previousStepsText);
        }
        // The included bindings run last, so the values set on them earlier in this pass reach
        // their views in the same pass. executeBindingsOn is called on all four on every pass,
        // whatever bits this binding had.
        executeBindingsOn(chartNavigatorView);
        executeBindingsOn(cardStepCounterStatus);
        executeBindingsOn(cardAdvice);
        executeBindingsOn(errorView);
    }

}
