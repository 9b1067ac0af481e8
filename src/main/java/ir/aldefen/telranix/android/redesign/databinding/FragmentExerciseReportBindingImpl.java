/*
 * Keeps the exercise report screen's views in step with an ExerciseReportViewModel and a shared
 * click listener. The constructor collects 28 views and three included layout bindings through
 * mapBindings, then calls invalidateAll so the first pass draws everything. Setters and
 * field-change callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads just the view-model values whose
 * bits are set, re-registers their LiveData observers, writes the results to the views and finally
 * runs the three child bindings. LiveData changes reach the views only after a lifecycle owner has
 * been set through setLifecycleOwner.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.domain.advice.model.Advice;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel;

/**
 * Bits 0 to 15 of mDirtyFlags stand for observed fields, 16 for the click listener, 17 for the
 * view model and 18 for a full refresh. Every branch in executeBindings that reads the view model
 * tests a mask containing 0x60000, so a new view model or invalidateAll reruns all of them, while
 * a single LiveData change reruns only its own branch.
 */
public class FragmentExerciseReportBindingImpl extends FragmentExerciseReportBinding  {

    /**
     * Each included layout is keyed by the slot of the view that hosts it. The daily tips layout
     * inside slot 2 lands in slot 16, the chart navigation inside slot 3 lands in slot 15, and the
     * error layout inside slot 13 lands in slot 17. The 28 is the length of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are mapped from their id to slots 18 to 27.
     * This places them after the tagged views in slots 0 to 14 and the includes in 15 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.barChart, 19);
        sViewsWithIds.put(R.id.lineStart, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.lineEnd, 22);
        sViewsWithIds.put(R.id.imgGoal, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.rcLogs, 26);
        sViewsWithIds.put(R.id.divider3, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * tintImageView and tintTextView, slots 11 and 12, are recolored on every pass in which the
     * add-logs enabled state, the view model or a full refresh is dirty.
     */
    @NonNull
    private final android.widget.ImageView tintImageView;
    @NonNull
    private final android.widget.TextView tintTextView;
    /**
     * Hosts both the included error layout and loadingProgress; it is visible whenever either of
     * them is.
     */
    @NonNull
    private final android.widget.FrameLayout errorContainer;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    /**
     * layoutTop and layoutMiddle, slots 2 and 3, are the parents of the daily tips and chart
     * navigation includes and receive no values of their own.
     */
    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    private final android.widget.LinearLayout layoutMiddle;
    /**
     * The text views in slots 4, 5, 6 and 8 show formatted day calories, streak, goal reach and
     * activity goal, and slot 9 holds the icon that goes with the activity goal.
     */
    @NonNull
    private final android.widget.TextView foodAmountView;
    @NonNull
    private final android.widget.TextView streakView;
    @NonNull
    private final android.widget.TextView goalReachView;
    @NonNull
    private final android.widget.TextView activityGoalView;
    @NonNull
    private final android.widget.ImageView activityGoalIconView;

    /**
     * mapBindings walks root once and returns 28 objects, views and child bindings, placed at the
     * indices that sIncludes and sViewsWithIds describe. The private constructor then picks them
     * out by position.
     */
    public FragmentExerciseReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable fields, the localFieldId values 0 to 15 handled
        // in onFieldChange. The positional casts must match the slots mapBindings filled, or they
        // fail with ClassCastException.
        super(bindingComponent, root, 16
            , (ir.aldefen.telranix.android.redesign.widget.barchart.RoundedBarChart) bindings[19]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[21]
            );
        // setContainedBinding links each child to this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.cardAdvice);
        // Clearing each tag removes the marker mapBindings used to locate the view, which leaves
        // the tag free afterwards.
        this.cardGoal.setTag(null);
        setContainedBinding(this.chartNavigatorView);
        setContainedBinding(this.errorView);
        this.imgBack.setTag(null);
        this.llAddActivity.setTag(null);
        // Slots 7, 1 and 10 were already handed to the superclass as cardGoal, imgBack and
        // llAddActivity. The remaining bound slots, 0 and 2 to 14 except 7 and 10, are kept in the
        // private fields here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tintImageView = (android.widget.ImageView) bindings[11];
        this.tintImageView.setTag(null);
        this.tintTextView = (android.widget.TextView) bindings[12];
        this.tintTextView.setTag(null);
        this.errorContainer = (android.widget.FrameLayout) bindings[13];
        this.errorContainer.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[14];
        this.loadingProgress.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[2];
        this.layoutTop.setTag(null);
        this.layoutMiddle = (android.widget.LinearLayout) bindings[3];
        this.layoutMiddle.setTag(null);
        this.foodAmountView = (android.widget.TextView) bindings[4];
        this.foodAmountView.setTag(null);
        this.streakView = (android.widget.TextView) bindings[5];
        this.streakView.setTag(null);
        this.goalReachView = (android.widget.TextView) bindings[6];
        this.goalReachView.setTag(null);
        this.activityGoalView = (android.widget.TextView) bindings[8];
        this.activityGoalView.setTag(null);
        this.activityGoalIconView = (android.widget.ImageView) bindings[9];
        this.activityGoalIconView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings runs every branch, including the
        // one-time setup of the error view and the chart navigator.
        invalidateAll();
    }

    /**
     * Marks this binding and its three children for a complete redraw and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x40000 is contained in every mask tested
                // by executeBindings, so any bits already set are covered by it. On the
                // constructor's call it also replaces the -1L the field starts with.
                mDirtyFlags = 0x40000L;
        }
        // The children are marked too, so the executeBindingsOn calls at the end of
        // executeBindings redraw them fully.
        chartNavigatorView.invalidateAll();
        cardAdvice.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three children still has dirty bits. The own
     * flags are read under the same lock the setters use.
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
        if (cardAdvice.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its property id, the same ids the two setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false, so the caller can
     * tell the layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before its bit is set. Bit 0x10000 reruns only the branches with
     * masks 0x50000 and 0x70001, which attach this listener to cardGoal, chartNavigatorView,
     * imgBack and llAddActivity.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is in every view-model mask, so the next pass re-reads all of the new model's
     * values and moves each LiveData registration to it. With null, every registration is dropped
     * and the views get defaults such as false, null or GONE.
     */
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the three children so their LiveData observation uses the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartNavigatorView.setLifecycleOwner(lifecycleOwner);
        cardAdvice.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slots 1, 4 and 10 belong
     * to the included bindings. Each handler sets bit 1 << localFieldId; for example, slot 9, the
     * advice, sets 0x200. An unknown slot returns false and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddLogsButtonsIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorView((ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNavigatorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChartNavigatorView((ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMStreak((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDayCalorieData((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMGoalReach((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelAdvice((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice>) object, fieldId);
            case 10 :
                return onChangeCardAdvice((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) object, fieldId);
            case 11 :
                return onChangeViewModelActivityGoal((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelNavigatorNextMonthButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelNavigatorNextButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelNavigatorPreviousButtonIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the field dirty, and LiveData changes
     * arrive with 0. Any other fieldId returns false, so no rebind is scheduled; every handler
     * below keeps this rule.
     */
    private boolean onChangeViewModelAddLogsButtonsIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddLogsButtonsIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside the 0x7fbed mask in executeBindings, so a whole change reported by the
     * error child causes a pass that re-reads nothing from the view model.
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
    /**
     * Bit 0x8 drives the error layout's visibility and, through the combined mask 0x60048, the
     * container's visibility as well.
     */
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the error child, bit 0x10 for the chart navigator is outside 0x7fbed and only leads to
     * the child being run again.
     */
    private boolean onChangeChartNavigatorView(ir.aldefen.telranix.android.redesign.databinding.ViewProgressChartsNavigationBinding ChartNavigatorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStreak(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMStreak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns both the loading step and the error-container step, since the container
     * depends on loading too.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayCalorieData(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelDayCalorieData, int fieldId) {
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
    /**
     * Bit 0x400 for the daily tips child is also outside 0x7fbed, so no view-model value is
     * re-read for it.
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
    private boolean onChangeViewModelActivityGoal(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelActivityGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of the navigator enable bits 0x1000, 0x2000 and 0x4000 reruns a single
     * chartNavigatorView setter.
     */
    private boolean onChangeViewModelNavigatorNextMonthButtonIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNavigatorNextMonthButtonIsEnable, int fieldId) {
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
     * Bit 0x8000 refreshes only the error message text.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind pass. The flags are copied and cleared in one locked step, so a change
     * arriving mid-pass sets fresh bits and schedules another pass instead of being lost. Values
     * are first computed into locals, then written to views, and the children run last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ExerciseReportViewModel viewModel = mViewModel;
        int tryAgainMessage = 0;
        boolean addLogsButtonsIsEnabled = false;
        int addLogsIconColor = 0;
        int addLogsTextColor = 0;
        View.OnClickListener viewModelOnClickErrorButton = null;
        String viewModelNavigatorTitleValue = null;
        boolean showErrorView = false;
        int errorViewVisibility = 0;
        String streakText = null;
        LiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingValue = null;
        boolean showLoading = false;
        int loadingVisibility = 0;
        String dayCalorieText = null;
        String goalReachText = null;
        String viewModelAdviceValueContent = null;
        Integer viewModelActivityGoalValue = null;
        boolean hasActivityGoal = false;
        Drawable activityGoalIcon = null;
        Boolean viewModelNavigatorNextMonthButtonIsEnableValue = null;
        Boolean viewModelNavigatorNextButtonIsEnableValue = null;
        Boolean viewModelNavigatorPreviousButtonIsEnableValue = null;
        String viewModelErrorMessageValue = null;

        // A resource id, needed only for the one-time error view setup on a full refresh.
        if ((dirtyFlags & 0x40000L) != 0) {
            tryAgainMessage = R.string.try_again_message;
        }

        // 0x7fbed covers bits 0 to 18 except 1, 4 and 10, the three included bindings. A pass
        // caused only by a child therefore skips every view-model read.
        if ((dirtyFlags & 0x7fbedL) != 0) {

            // The listener bit 0x10000 is in this mask because the click setup of llAddActivity
            // needs both the listener and the enabled flag.
            if ((dirtyFlags & 0x70001L) != 0) {
                LiveData<Boolean> viewModelAddLogsButtonsIsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.addLogsButtonsIsEnabled
                    viewModelAddLogsButtonsIsEnabled = viewModel.getAddLogsButtonsIsEnabled();
                }
                // Registering slot 0 points its observer at the current LiveData and releases any
                // earlier one. Passing null just drops the observer.
                updateLiveDataRegistration(0, viewModelAddLogsButtonsIsEnabled);

                // safeUnbox turns a missing LiveData or a LiveData with no value into false, so
                // the add-logs controls start disabled until a true value arrives.
                addLogsButtonsIsEnabled = ViewDataBinding.safeUnbox(viewModelAddLogsButtonsIsEnabled != null
                        ? viewModelAddLogsButtonsIsEnabled.getValue() : null);
                // Bits above 0x40000 exist only in this local copy and record which side of a
                // condition was taken. Later steps test 0x8000000 and 0x100000 to decide whether
                // more work is needed.
                if ((dirtyFlags & 0x70001L) != 0) {
                    if (addLogsButtonsIsEnabled) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x60001L) != 0) {
                    if (addLogsButtonsIsEnabled) {
                            dirtyFlags |= 0x1004000000L;
                    }
                    else {
                            dirtyFlags |= 0x802000000L;
                    }
                }
                if ((dirtyFlags & 0x60001L) != 0) {
                    // enabled add-log buttons use the accent color, disabled ones the icon color
                    addLogsTextColor = getColorFromResource(tintTextView,
                            addLogsButtonsIsEnabled ? R.color.primary_accent : R.color.icon);
                    addLogsIconColor = getColorFromResource(tintImageView,
                            addLogsButtonsIsEnabled ? R.color.primary_accent : R.color.icon);
                }
            }
            // The error button's handler is a plain getter value, not LiveData. It is read only
            // when the view model changes or on a full refresh, and it needs no registration.
            if ((dirtyFlags & 0x60000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickErrorButton
                        viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                    }
            }
            // The title is null when the view model is null or its LiveData has no value yet.
            if ((dirtyFlags & 0x60004L) != 0) {
                    LiveData<String> viewModelNavigatorTitle = null;
                    if (viewModel != null) {
                        // read viewModel.navigatorTitle
                        viewModelNavigatorTitle = viewModel.getNavigatorTitle();
                    }
                    updateLiveDataRegistration(2, viewModelNavigatorTitle);

                    if (viewModelNavigatorTitle != null) {
                        // read viewModel.navigatorTitle.getValue()
                        viewModelNavigatorTitleValue = viewModelNavigatorTitle.getValue();
                    }
            }
            // Mask 0x60048 includes the loading bit 0x40 because the container visibility depends
            // on both states, so a loading change also re-reads the error flag.
            if ((dirtyFlags & 0x60048L) != 0) {
                    LiveData<Boolean> viewModelShowErrorView = null;
                    if (viewModel != null) {
                        // read viewModel.showErrorView
                        viewModelShowErrorView = viewModel.getShowErrorView();
                    }
                    updateLiveDataRegistration(3, viewModelShowErrorView);

                    showErrorView = ViewDataBinding.safeUnbox(viewModelShowErrorView != null
                            ? viewModelShowErrorView.getValue() : null);
                // 0x10000000 marks the error as shown and 0x8000000 as hidden. Only the hidden
                // case goes on to read the loading state further down.
                if ((dirtyFlags & 0x60048L) != 0) {
                    if (showErrorView) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                    if (showErrorView) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                    // read viewModel.showErrorView.getValue() ? View.VISIBLE : View.GONE
                    errorViewVisibility = showErrorView ? View.VISIBLE : View.GONE;
                }
            }
            // The streak Integer is passed as it is, possibly null, into the
            // remain_day_place_holder format string.
            if ((dirtyFlags & 0x60020L) != 0) {
                    LiveData<Integer> viewModelMStreak = null;
                    if (viewModel != null) {
                        // read viewModel.mStreak
                        viewModelMStreak = viewModel.getMStreak();
                    }
                    updateLiveDataRegistration(5, viewModelMStreak);

                    Integer viewModelMStreakGetValue = viewModelMStreak != null ? viewModelMStreak.getValue() : null;
                    streakText = streakView.getResources().getString(R.string.remain_day_place_holder, viewModelMStreakGetValue);
            }
            // viewModelShowLoading and its value are kept in outer locals so the read made when
            // the error is hidden can fall back on them.
            if ((dirtyFlags & 0x60040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(6, viewModelShowLoading);

                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingValue = viewModelShowLoading.getValue();
                    }

                    showLoading = ViewDataBinding.safeUnbox(viewModelShowLoadingValue);
                if ((dirtyFlags & 0x60040L) != 0) {
                    if (showLoading) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
                loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
            }
            // The calorie Integer, null when the view model or its value is missing, fills the
            // dashboard_fragment_food_amount format for foodAmountView.
            if ((dirtyFlags & 0x60080L) != 0) {
                    LiveData<Integer> viewModelDayCalorieData = null;
                    if (viewModel != null) {
                        // read viewModel.dayCalorieData
                        viewModelDayCalorieData = viewModel.getDayCalorieData();
                    }
                    updateLiveDataRegistration(7, viewModelDayCalorieData);

                    Integer viewModelDayCalorieDataValue = viewModelDayCalorieData != null ? viewModelDayCalorieData.getValue() : null;
                    dayCalorieText = foodAmountView.getResources().getString(R.string.dashboard_fragment_food_amount, viewModelDayCalorieDataValue);
            }
            // Goal reach is formatted with the same remain_day_place_holder string as the streak.
            if ((dirtyFlags & 0x60100L) != 0) {
                    LiveData<Integer> viewModelMGoalReach = null;
                    if (viewModel != null) {
                        // read viewModel.mGoalReach
                        viewModelMGoalReach = viewModel.getMGoalReach();
                    }
                    updateLiveDataRegistration(8, viewModelMGoalReach);

                    Integer viewModelMGoalReachGetValue = viewModelMGoalReach != null ? viewModelMGoalReach.getValue() : null;
                    goalReachText = goalReachView.getResources().getString(R.string.remain_day_place_holder, viewModelMGoalReachGetValue);
            }
            // The content is null when the view model, the LiveData or its current Advice is
            // missing, and cardAdvice receives that null unchanged.
            if ((dirtyFlags & 0x60200L) != 0) {
                    LiveData<Advice> viewModelAdvice = null;
                    if (viewModel != null) {
                        // read viewModel.advice
                        viewModelAdvice = viewModel.getAdvice();
                    }
                    updateLiveDataRegistration(9, viewModelAdvice);

                    Advice viewModelAdviceValue = null;
                    if (viewModelAdvice != null) {
                        // read viewModel.advice.getValue()
                        viewModelAdviceValue = viewModelAdvice.getValue();
                    }

                    if (viewModelAdviceValue != null) {
                        // read viewModel.advice.getValue().getContent()
                        viewModelAdviceValueContent = viewModelAdviceValue.getContent();
                    }
            }
            // Example: an activity goal of 30 makes hasActivityGoal true and sets 0x100000, so the
            // text step below formats activity_goal_with_value with 30. A null goal sets
            // 0x20080000 instead, and the set_goal text is used.
            if ((dirtyFlags & 0x60800L) != 0) {
                    LiveData<Integer> viewModelActivityGoal = null;
                    if (viewModel != null) {
                        // read viewModel.activityGoal
                        viewModelActivityGoal = viewModel.getActivityGoal();
                    }
                    updateLiveDataRegistration(11, viewModelActivityGoal);

                    if (viewModelActivityGoal != null) {
                        // read viewModel.activityGoal.getValue()
                        viewModelActivityGoalValue = viewModelActivityGoal.getValue();
                    }

                    hasActivityGoal = viewModelActivityGoalValue != null;
                if ((dirtyFlags & 0x60800L) != 0) {
                    if (hasActivityGoal) {
                            dirtyFlags |= 0x40100000L;
                    }
                    else {
                            dirtyFlags |= 0x20080000L;
                    }
                }
                // an existing goal shows the edit icon, otherwise the arrow
                activityGoalIcon = AppCompatResources.getDrawable(activityGoalIconView.getContext(),
                        hasActivityGoal ? R.drawable.ic_edit_2 : R.drawable.ic_arrow_left);
            }
            // The three navigator enable flags are passed on as Boolean objects, null included, to
            // the chart navigator binding. Each has its own slot and bit, 12 to 14.
            if ((dirtyFlags & 0x61000L) != 0) {
                    LiveData<Boolean> viewModelNavigatorNextMonthButtonIsEnable = null;
                    if (viewModel != null) {
                        // read viewModel.navigatorNextMonthButtonIsEnable
                        viewModelNavigatorNextMonthButtonIsEnable = viewModel.getNavigatorNextMonthButtonIsEnable();
                    }
                    updateLiveDataRegistration(12, viewModelNavigatorNextMonthButtonIsEnable);

                    if (viewModelNavigatorNextMonthButtonIsEnable != null) {
                        // read viewModel.navigatorNextMonthButtonIsEnable.getValue()
                        viewModelNavigatorNextMonthButtonIsEnableValue = viewModelNavigatorNextMonthButtonIsEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    LiveData<Boolean> viewModelNavigatorNextButtonIsEnable = null;
                    if (viewModel != null) {
                        // read viewModel.navigatorNextButtonIsEnable
                        viewModelNavigatorNextButtonIsEnable = viewModel.getNavigatorNextButtonIsEnable();
                    }
                    updateLiveDataRegistration(13, viewModelNavigatorNextButtonIsEnable);

                    if (viewModelNavigatorNextButtonIsEnable != null) {
                        // read viewModel.navigatorNextButtonIsEnable.getValue()
                        viewModelNavigatorNextButtonIsEnableValue = viewModelNavigatorNextButtonIsEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    LiveData<Boolean> viewModelNavigatorPreviousButtonIsEnable = null;
                    if (viewModel != null) {
                        // read viewModel.navigatorPreviousButtonIsEnable
                        viewModelNavigatorPreviousButtonIsEnable = viewModel.getNavigatorPreviousButtonIsEnable();
                    }
                    updateLiveDataRegistration(14, viewModelNavigatorPreviousButtonIsEnable);

                    if (viewModelNavigatorPreviousButtonIsEnable != null) {
                        // read viewModel.navigatorPreviousButtonIsEnable.getValue()
                        viewModelNavigatorPreviousButtonIsEnableValue = viewModelNavigatorPreviousButtonIsEnable.getValue();
                    }
            }
            // The error message in slot 15 is re-read only on its own bit, a new view model or a
            // full refresh, and it may be null.
            if ((dirtyFlags & 0x68000L) != 0) {
                    LiveData<String> viewModelErrorMessage = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(15, viewModelErrorMessage);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                    }
            }
        }

            if ((dirtyFlags & 0x8000000L) != 0) {
                    // the error view is hidden, so the loading state is read as well
                    LiveData<Boolean> viewModelShowLoading1 = viewModel != null ? viewModel.getShowLoading() : viewModelShowLoading;
                    // Registering the LiveData already held in slot 6 keeps the existing observer.
                    updateLiveDataRegistration(6, viewModelShowLoading1);

                    showLoading = ViewDataBinding.safeUnbox(viewModelShowLoading1 != null
                            ? viewModelShowLoading1.getValue() : viewModelShowLoadingValue);
                if ((dirtyFlags & 0x60040L) != 0) {
                    if (showLoading) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }

            // Formatted only when 0x100000 was set on this pass, that is when a goal value exists,
            // so this format never receives a null goal.
            String activityGoalWithValueText = null;
            if ((dirtyFlags & 0x100000L) != 0) {
                // read @string/activity_goal_with_value
                activityGoalWithValueText = activityGoalView.getResources().getString(R.string.activity_goal_with_value, viewModelActivityGoalValue);
            }
            String activityGoalText = null;
            if ((dirtyFlags & 0x60800L) != 0) {
                // read viewModel.activityGoal.getValue() == null ? @string/set_goal : @string/activity_goal_with_value
                activityGoalText = hasActivityGoal
                        ? activityGoalWithValueText
                        : activityGoalView.getResources().getString(R.string.set_goal);
            }

            // Example: error hidden and loading true gives a VISIBLE container, a GONE error root
            // and a VISIBLE progress bar, while both false hide the container. When the error is
            // shown, the loading value does not change the result.
            int errorContainerVisibility = 0;
            if ((dirtyFlags & 0x60048L) != 0) {
                // the container holds both the error view and the progress bar
                boolean showErrorViewOrLoading = showErrorView || showLoading;
                if (showErrorViewOrLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                errorContainerVisibility = showErrorViewOrLoading ? View.VISIBLE : View.GONE;
            }

        // From here on, values are written to the views. Each write repeats the mask of the step
        // that computed its value, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x62000L) != 0) {
            this.chartNavigatorView.setNextButtonIsEnable(viewModelNavigatorNextButtonIsEnableValue);
        }
        // 0x50000 is the listener bit or a full refresh; the view model has no effect on these
        // three views.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.cardGoal.setOnClickListener(onClickListener);
            this.chartNavigatorView.setOnClickListener(onClickListener);
            this.imgBack.setOnClickListener(onClickListener);
        }
        // These constants are applied only on a full refresh: the previous-month and change-month
        // buttons are turned on, and the error button is shown in white with the try-again text.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.chartNavigatorView.setPreviousMonthButtonIsEnable(true);
            this.chartNavigatorView.setShowChangeMonthButtons(true);
            this.errorView.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(tryAgainMessage);
            this.errorView.setShowButton(true);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.cardAdvice.setAdvice(viewModelAdviceValueContent);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.chartNavigatorView.setNextMonthButtonIsEnable(viewModelNavigatorNextMonthButtonIsEnableValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.chartNavigatorView.setPreviousButtonIsEnable(viewModelNavigatorPreviousButtonIsEnableValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.chartNavigatorView.setTitle(viewModelNavigatorTitleValue);
        }
        // Only the included error layout's root is toggled here; its parent errorContainer uses
        // the combined flag further down.
        if ((dirtyFlags & 0x60008L) != 0) {
            this.errorView.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            this.errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.errorView.setMessage(viewModelErrorMessageValue);
        }
        // The color chosen from the add-logs enabled state is applied as the icon tint and as the
        // text color.
        if ((dirtyFlags & 0x60001L) != 0) {
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageTint(this.tintImageView, addLogsIconColor);
            this.tintTextView.setTextColor(addLogsTextColor);
        }
        // Attaches the listener to llAddActivity and makes it clickable only while the add-logs
        // flag is true.
        if ((dirtyFlags & 0x70001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llAddActivity, onClickListener, addLogsButtonsIsEnabled);
        }
        if ((dirtyFlags & 0x60048L) != 0) {
            this.errorContainer.setVisibility(errorContainerVisibility);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // which avoids needless layout passes.
        if ((dirtyFlags & 0x60080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodAmountView, dayCalorieText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakView, streakText);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalReachView, goalReachText);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityGoalView, activityGoalText);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageViewDrawable(this.activityGoalIconView, activityGoalIcon);
        }
        // The children run last, after this pass has pushed its new values into them, so they draw
        // those values in the same pass.
        executeBindingsOn(chartNavigatorView);
        executeBindingsOn(cardAdvice);
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.addLogsButtonsIsEnabled
        flag 1 (0x2L): errorView
        flag 2 (0x4L): viewModel.navigatorTitle
        flag 3 (0x8L): viewModel.showErrorView
        flag 4 (0x10L): chartNavigatorView
        flag 5 (0x20L): viewModel.mStreak
        flag 6 (0x40L): viewModel.showLoading
        flag 7 (0x80L): viewModel.dayCalorieData
        flag 8 (0x100L): viewModel.mGoalReach
        flag 9 (0x200L): viewModel.advice
        flag 10 (0x400L): cardAdvice
        flag 11 (0x800L): viewModel.activityGoal
        flag 12 (0x1000L): viewModel.navigatorNextMonthButtonIsEnable
        flag 13 (0x2000L): viewModel.navigatorNextButtonIsEnable
        flag 14 (0x4000L): viewModel.navigatorPreviousButtonIsEnable
        flag 15 (0x8000L): viewModel.errorMessage
        flag 16 (0x10000L): onClick
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
