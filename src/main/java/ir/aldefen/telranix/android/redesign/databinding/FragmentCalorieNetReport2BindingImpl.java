/*
 * Binds the calorie-net report screen to a CalorieNetViewModel2, a click listener and a graph date
 * callback. It writes subscription visibility, four rounded calorie texts, advice text and graph
 * data into the inflated views. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * ask for a rebind, and executeBindings later takes and clears those bits, reads each dirty value
 * once, then writes only the views whose masks match. Each LiveData is registered under a local
 * field id that onFieldChange maps back to its flag, and the included daily-tips layout is held as
 * cardAdvice, whose lifecycle owner, invalidation and pending state follow this binding's.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.domain.advice.model.Advice;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.calorienet.model.DayCalorieData;
import ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel.CalorieNetViewModel2;
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent;

import java.util.List;

import kotlin.Pair;

public class FragmentCalorieNetReport2BindingImpl extends FragmentCalorieNetReport2Binding {

    /**
     * Describes the single included layout; it is built once for the class and passed to
     * mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 28 to match the bindings array that mapBindings fills, indices 0 to 27. The
        // include sits inside the view at index 2 (mboundView2), and its binding is stored at
        // index 13, which the private constructor casts to ViewDashboardDailyTipsBinding as
        // cardAdvice.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2,
            new String[] {"view_dashboard_daily_tips"},
            new int[] {13},
            new int[] {R.layout.view_dashboard_daily_tips});
        // Views that have an id but no binding expression take indices 14 to 27, after the tagged
        // views, so the constructor finds the toolbar at bindings[14] and rcFoodFacts at
        // bindings[27].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.imgHistory, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.rcMeals, 19);
        sViewsWithIds.put(R.id.divider3, 20);
        sViewsWithIds.put(R.id.imgRowContent, 21);
        sViewsWithIds.put(R.id.imgArrow, 22);
        sViewsWithIds.put(R.id.imgStep, 23);
        sViewsWithIds.put(R.id.imgStepArrow, 24);
        sViewsWithIds.put(R.id.imgFoodFacts, 25);
        sViewsWithIds.put(R.id.divider4, 26);
        sViewsWithIds.put(R.id.rcFoodFacts, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Set VISIBLE when hasSubscription is true; mboundView12 always gets the opposite visibility
     * from the same boolean.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Container of the included daily-tips card, as registered in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the exercise-log calorie text; mboundView9 shows the step calorie text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 28-slot array with the views it finds by tag, by id or by
     * include, which the private constructor then hands out by index.
     */
    public FragmentCalorieNetReport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCalorieNetReport2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching the six cases in onFieldChange;
        // the rest are views the superclass keeps as public fields, picked by index.
        super(bindingComponent, root, 6
            , (ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent) bindings[3]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.baseGraphComponent.setTag(null);
        // Links cardAdvice to this binding so its rebinds run as part of this binding's pass.
        setContainedBinding(this.cardAdvice);
        this.clActivity.setTag(null);
        this.clSeeMoreFacts.setTag(null);
        this.clStep.setTag(null);
        this.imgBack.setTag(null);
        // mapBindings finds bound views through their layout tags; clearing each tag once the view
        // is held leaves the tag free.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTotalBurnedCalorie.setTag(null);
        this.tvTotalGainedCalorie.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask tested in executeBindings (0x301, 0x302, 0x304,
                // 0x310, 0x320, 0x240, 0x280) contains it, so one call reruns every block.
                // Assigning rather than ORing is enough because all other flags are covered.
                mDirtyFlags = 0x200L;
        }
        // The included card keeps its own dirty state apart from mDirtyFlags, so it has to be
        // invalidated separately.
        cardAdvice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; otherwise the answer falls to the included
            // card.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardAdvice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setGraphListener((BaseGraphComponent.GraphDateCallback) variable);
        }
        else if (145 == variableId) {
            setViewModel((CalorieNetViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Flag 6 (0x40) is tested only through mask 0x240, so a new listener rebinds just the four
        // click targets.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setGraphListener(@Nullable BaseGraphComponent.GraphDateCallback graphListener) {
        // Flag 7 (0x80) reaches only the baseInitial call, through mask 0x280.
        this.mGraphListener = graphListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CalorieNetViewModel2 ViewModel) {
        // Flag 8 (0x100) is in every view-model mask, so swapping the view model rereads all five
        // of its LiveData and moves each registration to the new instances. Null is accepted and
        // leaves every derived value at its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included card the same owner, so its LiveData is observed over the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        cardAdvice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0, 1,
        // 2, 4, 5) or the included card's slot (3). Each handler marks its flag and returns true
        // so a rebind follows; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSubscription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDayCalorieData((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.redesign.features.calorienet.model.DayCalorieData>) object, fieldId);
            case 2 :
                return onChangeViewModelAdvice((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice>) object, fieldId);
            case 3 :
                return onChangeCardAdvice((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) object, fieldId);
            case 4 :
                return onChangeViewModelChartList((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.util.List<ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent.ChartDataWrapper>>) object, fieldId);
            case 5 :
                return onChangeViewModelChartTotalAmountHolder((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<kotlin.Pair<java.lang.Number, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSubscription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSubscription, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and leaves the flags
        // alone. The handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayCalorieData(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.redesign.features.calorienet.model.DayCalorieData> ViewModelDayCalorieData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvice(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice> ViewModelAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardAdvice(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding CardAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartList(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.util.List<ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent.ChartDataWrapper>> ViewModelChartList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartTotalAmountHolder(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<kotlin.Pair<java.lang.Number, java.lang.String>> ViewModelChartTotalAmountHolder, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless the block whose mask also guards its use below
        // assigns it, so a value is never written to a view without having been read in this pass.
        int viewModelHasSubscriptionViewVISIBLEViewGONE = 0;
        int viewModelHasSubscriptionViewGONEViewVISIBLE = 0;
        boolean viewModelHasSubscriptionGetValue = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelDayCalorieDataStepCalorieTextViewGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataStepCalorie = null;
        java.lang.String viewModelDayCalorieDataBurntCalorieTvTotalBurnedCalorieGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataBurntCalorie = null;
        ir.aldefen.telranix.android.redesign.features.calorienet.model.DayCalorieData viewModelDayCalorieDataGetValue = null;
        ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent.GraphDateCallback graphListener = mGraphListener;
        ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel.CalorieNetViewModel2 viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSubscription = null;
        java.lang.String viewModelDayCalorieDataExerciseLogCalorieMboundView7GetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataExerciseLogCalorie = null;
        java.lang.String viewModelDayCalorieDataGainedCalorieTvTotalGainedCalorieGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataGainedCalorie = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.redesign.features.calorienet.model.DayCalorieData> viewModelDayCalorieData = null;
        LiveData<Advice> viewModelAdvice = null;
        Advice viewModelAdviceGetValue = null;
        java.lang.String viewModelAdviceGetValueAdviceContent = null;
        androidx.lifecycle.LiveData<java.util.List<ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent.ChartDataWrapper>> viewModelChartList = null;
        int calorieColorResId = 0;
        java.util.List<ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent.ChartDataWrapper> viewModelChartListGetValue = null;
        LiveData<Pair<Number, String>> viewModelChartTotalAmountHolder = null;
        Pair<Number, String> viewModelChartTotalAmountHolderGetValue = null;

        // 0x301 combines flag 0 (hasSubscription changed), flag 8 (view model replaced) and flag 9
        // (invalidate all).
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasSubscription
                    viewModelHasSubscription = viewModel.getHasSubscription();
                }
                // Registers the LiveData under local id 0 so its changes return through
                // onFieldChange case 0; with no view model this passes null and stops observing
                // the earlier LiveData.
                updateLiveDataRegistration(0, viewModelHasSubscription);


                // read viewModel.hasSubscription.getValue()
                viewModelHasSubscriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSubscription != null ? viewModelHasSubscription.getValue() : null);
            // safeUnbox turns a null LiveData or unset value into false, so with no view model or
            // no value yet mboundView11 ends up GONE and mboundView12 VISIBLE.
            if((dirtyFlags & 0x301L) != 0) {
                if(viewModelHasSubscriptionGetValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.hasSubscription.getValue() ? View.VISIBLE : View.GONE
                viewModelHasSubscriptionViewVISIBLEViewGONE = ((viewModelHasSubscriptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasSubscription.getValue() ? View.GONE : View.VISIBLE
                viewModelHasSubscriptionViewGONEViewVISIBLE = ((viewModelHasSubscriptionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x302 is flag 1, 8 or 9; all four calorie texts are rebuilt together from a single
        // DayCalorieData read.
        if ((dirtyFlags & 0x302L) != 0) {


	            if (viewModel != null) {
	            	// read viewModel.dayCalorieData
                    viewModelDayCalorieData = viewModel.getDayCalorieData();
                }
	            updateLiveDataRegistration(1, viewModelDayCalorieData);


	            if (viewModelDayCalorieData != null) {
	            	// read viewModel.dayCalorieData.getValue()
                    viewModelDayCalorieDataGetValue = viewModelDayCalorieData.getValue();
                }
            // missing data is shown as zero calories
            float stepCalorie = 0.0F;
            float gainedCalorie = 0.0F;
            float burntCalorie = 0.0F;
            float exerciseLogCalorie = 0.0F;
            if(viewModelDayCalorieDataGetValue != null) {
                stepCalorie = viewModelDayCalorieDataGetValue.getStepCalorie();
                gainedCalorie = viewModelDayCalorieDataGetValue.getGainedCalorie();
                burntCalorie = viewModelDayCalorieDataGetValue.getBurntCalorie();
                exerciseLogCalorie = viewModelDayCalorieDataGetValue.getExerciseLogCalorie();
            }
            // Math.round of a float gives an int, so 1234.5 becomes 1235 and 1234.4 becomes 1234
            // before formatting with calorie_amount_int; each string is resolved through its
            // target view's resources.
            viewModelDayCalorieDataStepCalorieTextViewGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataStepCalorie = this.mboundView9.getResources().getString(R.string.calorie_amount_int, Math.round(stepCalorie));
            viewModelDayCalorieDataGainedCalorieTvTotalGainedCalorieGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataGainedCalorie = this.tvTotalGainedCalorie.getResources().getString(R.string.calorie_amount_int, Math.round(gainedCalorie));
            viewModelDayCalorieDataBurntCalorieTvTotalBurnedCalorieGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataBurntCalorie = this.tvTotalBurnedCalorie.getResources().getString(R.string.calorie_amount_int, Math.round(burntCalorie));
            viewModelDayCalorieDataExerciseLogCalorieMboundView7GetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataExerciseLogCalorie = this.mboundView7.getResources().getString(R.string.calorie_amount_int, Math.round(exerciseLogCalorie));
        }
        // 0x304 is flag 2, 8 or 9. A null view model, LiveData or Advice leaves the content null,
        // and that null is still handed to the card below.
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.advice
                    viewModelAdvice = viewModel.getAdvice();
                }
                updateLiveDataRegistration(2, viewModelAdvice);


                if (viewModelAdvice != null) {
                    // read viewModel.advice.getValue()
                    viewModelAdviceGetValue = viewModelAdvice.getValue();
                }


                if (viewModelAdviceGetValue != null) {
                    // read viewModel.advice.getValue().content
                    viewModelAdviceGetValueAdviceContent = viewModelAdviceGetValue.getContent();
                }
        }
        // 0x320 is flag 5, 8 or 9; the Pair of a number and a string reaches setTotalAmount
        // unchanged, null included.
        if ((dirtyFlags & 0x320L) != 0) {


	            if (viewModel != null) {

                    viewModelChartTotalAmountHolder = viewModel.getChartTotalAmountHolder();
                }
	            updateLiveDataRegistration(5, viewModelChartTotalAmountHolder);


	            if (viewModelChartTotalAmountHolder != null) {

                    viewModelChartTotalAmountHolderGetValue = viewModelChartTotalAmountHolder.getValue();
                }
        }
        // 0x310 is flag 4, 8 or 9. The calorie colour is set only here because it is used only
        // together with the chart list under the same mask.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {

                    viewModelChartList = viewModel.getChartList();
                }
                updateLiveDataRegistration(4, viewModelChartList);


                if (viewModelChartList != null) {

                    viewModelChartListGetValue = viewModelChartList.getValue();
                }


                calorieColorResId = R.color.calorie;
        }
        // All reads finish before any view is written; when both are dirty, the total amount is
        // applied to the graph before the chart data.
        if ((dirtyFlags & 0x320L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.GraphBindingAdapterKt.setTotalAmount(this.baseGraphComponent, viewModelChartTotalAmountHolderGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.GraphBindingAdapterKt.initialChartGraph(this.baseGraphComponent, viewModelChartListGetValue, calorieColorResId);
        }
        // 0x280 is flag 7 or 9, so the callback and the gained_pure_calorie title are reapplied
        // only for a new graph listener or a full invalidation, not for view-model changes.
        if ((dirtyFlags & 0x280L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.GraphBindingAdapterKt.baseInitial(this.baseGraphComponent, graphListener, baseGraphComponent.getResources().getString(R.string.gained_pure_calorie));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.cardAdvice.setAdvice(viewModelAdviceGetValueAdviceContent);
        }
        // Both icons take their visibility from the same boolean, in opposite senses.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView11.setVisibility(viewModelHasSubscriptionViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelHasSubscriptionViewGONEViewVISIBLE);
        }
        // 0x240 is flag 6 or 9. One listener receives clicks from all four targets and gets the
        // clicked View to tell them apart.
        if ((dirtyFlags & 0x240L) != 0) {

            this.clActivity.setOnClickListener(onClickListener);
            this.clSeeMoreFacts.setOnClickListener(onClickListener);
            this.clStep.setOnClickListener(onClickListener);
            this.imgBack.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDayCalorieDataExerciseLogCalorieMboundView7GetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataExerciseLogCalorie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDayCalorieDataStepCalorieTextViewGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataStepCalorie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBurnedCalorie, viewModelDayCalorieDataBurntCalorieTvTotalBurnedCalorieGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataBurntCalorie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalGainedCalorie, viewModelDayCalorieDataGainedCalorieTvTotalGainedCalorieGetResourcesGetStringRCalorieAmountIntMathRoundViewModelDayCalorieDataGainedCalorie);
        }
        // Runs the included card's pending bindings inside this pass, after its advice variable
        // was set above.
        executeBindingsOn(cardAdvice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSubscription
        flag 1 (0x2L): viewModel.dayCalorieData
        flag 2 (0x4L): viewModel.advice
        flag 3 (0x8L): cardAdvice
        flag 4 (0x10L): viewModel.chartList
        flag 5 (0x20L): viewModel.chartTotalAmountHolder
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): graphListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flags 10-13 (0x400L-0x2000L): viewModel.hasSubscription.getValue() branches
    flag mapping end*/
}
