/*
 * Keeps the food report screen's views in step with a FoodReportViewModel2, a
 * MealHelper.Companion, a shared click listener and a graph date callback. Each setter and each
 * observed live-data change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object's lock, re-reads only the values whose masks match,
 * and pushes them into the views. The view model's six live-data fields are observed through slots
 * 0–3, 5 and 6. The included advice card is invalidated, given the lifecycle owner and executed
 * along with this binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.domain.advice.model.Advice;
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportViewModel2;
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.GraphBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent;

import java.util.List;

import kotlin.Pair;

public class FragmentFoodReport2BindingImpl extends FragmentFoodReport2Binding {

    /**
     * Describes one include: the layout at bindings index 3 holds a nested binding stored at index
     * 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their fixed slots 14–21 in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 22 slots that mapBindings fills, matching the count passed in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 3 is the LinearLayout kept as mboundView3, which hosts the
        // view_dashboard_daily_tips binding that becomes cardAdvice.
        sIncludes.setIncludes(3, 
            new String[] {"view_dashboard_daily_tips"},
            new int[] {13},
            new int[] {R.layout.view_dashboard_daily_tips});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.rcLogs, 17);
        sViewsWithIds.put(R.id.divider3, 18);
        sViewsWithIds.put(R.id.imgFoodFacts, 19);
        sViewsWithIds.put(R.id.divider4, 20);
        sViewsWithIds.put(R.id.rcFoodFacts, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the current meal name; it is updated together with tvTitle under mask 0xc82.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Visible only when hasSubscription's value is true.
     */
    @NonNull
    private final ImageView mboundView11;
    /**
     * The opposite of mboundView11: visible when hasSubscription is false or null.
     */
    @NonNull
    private final ImageView mboundView12;
    /**
     * Parent of the included advice card.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Shows the add_meal_value string formatted with the meal name.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root and returns the 22-slot array that the private constructor
     * unpacks by index.
     */
    public FragmentFoodReport2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFoodReport2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots, matching localFieldId 0–6 in onFieldChange. The
        // array indices here must line up with the layout and with sViewsWithIds, e.g. index 4 is
        // the graph and 16, 18 and 20 are the three dividers.
        super(bindingComponent, root, 7
            , (BaseGraphComponent) bindings[4]
            , (ViewDashboardDailyTipsBinding) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[16]
            , (View) bindings[18]
            , (View) bindings[20]
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[15]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Each bound view has its tag reset to null once mapped, while the included card is
        // registered as a contained binding instead.
        this.baseGraphComponent.setTag(null);
        setContainedBinding(this.cardAdvice);
        this.clSeeMoreFacts.setTag(null);
        this.imgBack.setTag(null);
        this.imgHistory.setTag(null);
        this.llAddFood.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces a complete first pass; see invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone is part of every mask tested in
                // executeBindings, so the next pass refreshes every view.
                mDirtyFlags = 0x800L;
        }
        // The included card is invalidated too, so its own views are refreshed on the same pass.
        cardAdvice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own dirty bits or the included card's.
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
        // Maps each variable id to its typed setter; an unknown id leaves the binding unchanged
        // and returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (89 == variableId) {
            setMealHelper((MealHelper.Companion) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setGraphListener((BaseGraphComponent.GraphDateCallback) variable);
        }
        else if (145 == variableId) {
            setViewModel((FoodReportViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMealHelper(@Nullable MealHelper.Companion MealHelper) {
        // Each setter stores the value outside the lock, sets its own bit (0x80 here), notifies
        // listeners with the same id used in setVariable and schedules a rebind.
        this.mMealHelper = MealHelper;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x100 is tested only by mask 0x900, so a new listener re-attaches click handlers
            // without re-reading any view model data.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setGraphListener(@Nullable BaseGraphComponent.GraphDateCallback GraphListener) {
        this.mGraphListener = GraphListener;
        synchronized(this) {
            // 0x200 is part of mask 0xe82, so a new graph callback also re-reads the meal and
            // rebuilds the chart title before baseInitial runs.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FoodReportViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 appears in every view-model mask, so swapping the view model re-reads all six
            // live-data fields and moves each observer slot to the new instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included card so its live-data observation follows the same
        // lifecycle.
        cardAdvice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // hasSubscription, 1 meal, 2 dayCalorieData, 3 advice, 5 chartList, 6
        // chartTotalAmountHolder), and 4 is routed to the advice card. A true result means a bit
        // was set and a rebind is due; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSubscription((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMeal((MutableLiveData<Meal>) object, fieldId);
            case 2 :
                return onChangeViewModelDayCalorieData((SingleLiveEvent<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAdvice((SingleLiveEvent<Advice>) object, fieldId);
            case 4 :
                return onChangeCardAdvice((ViewDashboardDailyTipsBinding) object, fieldId);
            case 5 :
                return onChangeViewModelChartList((SingleLiveEvent<List<BaseGraphComponent.ChartDataWrapper>>) object, fieldId);
            case 6 :
                return onChangeViewModelChartTotalAmountHolder((SingleLiveEvent<Pair<Number, String>>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeCardAdvice(ViewDashboardDailyTipsBinding CardAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvice(SingleLiveEvent<Advice> ViewModelAdvice, int fieldId) {
        // Example: a new advice value sets 0x8, which mask 0xc08 in executeBindings picks up to
        // re-read the content and hand it to cardAdvice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartList(SingleLiveEvent<List<BaseGraphComponent.ChartDataWrapper>> ViewModelChartList, int fieldId) {
        // 0x20 drives the chart list re-read and the initialChartGraph call under mask 0xc20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartTotalAmountHolder(SingleLiveEvent<Pair<Number, String>> ViewModelChartTotalAmountHolder, int fieldId) {
        // 0x40 drives setTotalAmount under mask 0xc40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayCalorieData(SingleLiveEvent<Integer> ViewModelDayCalorieData, int fieldId) {
        // 0x4 drives the tvCalorie text under mask 0xc04.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSubscription(MutableLiveData<Boolean> ViewModelHasSubscription, int fieldId) {
        // 0x1 drives the two subscription-dependent visibilities under mask 0xc01.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeal(MutableLiveData<Meal> ViewModelMeal, int fieldId) {
        // 0x2 is in masks 0xe82, 0xc82 and 0xc02, so a meal change updates the chart title, the
        // three meal-name texts and the history icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables and listeners are read once into locals, so the whole pass works from one
        // consistent set.
        MealHelper.Companion mealHelper = mMealHelper;
        int viewModelHasSubscriptionViewVISIBLEViewModelHasSubscriptionViewGONE = 0;
        String viewModelAdviceGetValueContent = null;
        int calorieColor = 0;
        Integer viewModelDayCalorieDataGetValue = null;
        View.OnClickListener onClickListener = mOnClickListener;
        int viewModelHasSubscriptionViewGONEViewModelHasSubscriptionViewVISIBLE = 0;
        FoodReportViewModel2 viewModel = mViewModel;
        String baseGraphComponentMealCalorieChart = null;
        MutableLiveData<Boolean> viewModelHasSubscription = null;
        SingleLiveEvent<Pair<Number, String>> viewModelChartTotalAmountHolder = null;
        String mealHelperGetMealNameViewModelMealGetValue = null;
        SingleLiveEvent<List<BaseGraphComponent.ChartDataWrapper>> viewModelChartList = null;
        BaseGraphComponent.GraphDateCallback graphListener = mGraphListener;
        MutableLiveData<Meal> viewModelMeal = null;
        Pair<Number, String> viewModelChartTotalAmountHolderGetValue = null;
        SingleLiveEvent<Advice> viewModelAdvice = null;
        String mboundView9AddMealValue = null;
        List<BaseGraphComponent.ChartDataWrapper> viewModelChartListGetValue = null;
        Advice viewModelAdviceGetValue = null;
        SingleLiveEvent<Integer> viewModelDayCalorieData = null;
        Boolean viewModelHasSubscriptionGetValue = null;
        Meal viewModelMealGetValue = null;
        String tvCalorieDashboardFragmentFoodAmount = null;

        // 0xeef covers every bit except 0x10 and 0x100, and here it only gates the subscription
        // block; if only the listener changed (0x100) it is zero and nothing is read.
        long dirtyFlagsAndViewModelBindings = dirtyFlags & 0xeefL;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSubscriptionGetValue = false;
        if (dirtyFlagsAndViewModelBindings != 0) {
            // 0xc01 means hasSubscription, the view model or a full invalidation.
            long dirtyFlagsAndHasSubscription = dirtyFlags & 0xc01L;
            if (dirtyFlagsAndHasSubscription != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSubscription
                    viewModelHasSubscription = viewModel.getHasSubscription();
                }
                // Re-registering on each pass keeps slot 0 pointed at the current view model's
                // live data.
                updateLiveDataRegistration(0, viewModelHasSubscription);

                if (viewModelHasSubscription != null) {
                    // read viewModel.hasSubscription.getValue()
                    viewModelHasSubscriptionGetValue = viewModelHasSubscription.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSubscription.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasSubscriptionGetValue = ViewDataBinding.safeUnbox(viewModelHasSubscriptionGetValue);
                // Records which branch of the subscription test was taken in bits 12–15 of the
                // local copy, per the flag mapping below.
                if ((dirtyFlags & dirtyFlagsAndHasSubscription) != 0) {
                    // safeUnbox turned a null value into false, so having no value yet counts as
                    // not subscribed: mboundView11 becomes GONE and mboundView12 VISIBLE.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasSubscriptionGetValue) {
                        dirtyFlags |= 0xa000L;
                    }
                    else {
                        dirtyFlags |= 0x5000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSubscription.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasSubscriptionViewVISIBLEViewModelHasSubscriptionViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSubscriptionGetValue) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSubscription.getValue()) ? View.GONE : View.VISIBLE
                viewModelHasSubscriptionViewGONEViewModelHasSubscriptionViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSubscriptionGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0xe82 covers meal, mealHelper, graphListener, viewModel and full invalidation; the graph
        // callback is included because baseInitial at the end needs the title computed here.
        if ((dirtyFlags & 0xe82L) != 0) {
            if (viewModel != null) {
                // read viewModel.meal
                viewModelMeal = viewModel.getMeal();
            }
            updateLiveDataRegistration(1, viewModelMeal);

            if (viewModelMeal != null) {
                // read viewModel.meal.getValue()
                viewModelMealGetValue = viewModelMeal.getValue();
            }
            // Without a MealHelper the name stays null, and that null is what gets formatted into
            // both meal strings and set on the title views.
            if (mealHelper != null) {
                // read mealHelper.getMealName(viewModel.meal.getValue())
                mealHelperGetMealNameViewModelMealGetValue = mealHelper.getMealName(viewModelMealGetValue);
            }
            // read context.getString(R.string.meal_calorie_chart, mealHelper.getMealName(viewModel.meal.getValue()))
            baseGraphComponentMealCalorieChart = baseGraphComponent.getResources().getString(R.string.meal_calorie_chart, mealHelperGetMealNameViewModelMealGetValue);
        }
        // Reads dayCalorieData through slot 2; its value stays null when there is no view model or
        // no value yet.
        if ((dirtyFlags & 0xc04L) != 0) {
            if (viewModel != null) {
                // read viewModel.dayCalorieData
                viewModelDayCalorieData = viewModel.getDayCalorieData();
            }
            updateLiveDataRegistration(2, viewModelDayCalorieData);

            if (viewModelDayCalorieData != null) {
                // read viewModel.dayCalorieData.getValue()
                viewModelDayCalorieDataGetValue = viewModelDayCalorieData.getValue();
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            if (viewModel != null) {
                // read viewModel.advice
                viewModelAdvice = viewModel.getAdvice();
            }
            updateLiveDataRegistration(3, viewModelAdvice);

            if (viewModelAdvice != null) {
                // read viewModel.advice.getValue()
                viewModelAdviceGetValue = viewModelAdvice.getValue();
            }
            // A missing advice value leaves the content null, which is still passed to
            // cardAdvice.setAdvice.
            if (viewModelAdviceGetValue != null) {
                // read viewModel.advice.getValue().content
                viewModelAdviceGetValueContent = viewModelAdviceGetValue.getContent();
            }
        }
        // Reads the chart list through slot 5 for initialChartGraph.
        if ((dirtyFlags & 0xc20L) != 0) {
            if (viewModel != null) {
                // read viewModel.chartList
                viewModelChartList = viewModel.getChartList();
            }
            updateLiveDataRegistration(5, viewModelChartList);

            if (viewModelChartList != null) {
                // read viewModel.chartList.getValue()
                viewModelChartListGetValue = viewModelChartList.getValue();
            }
        }
        // Reads the number and label pair through slot 6 for setTotalAmount.
        if ((dirtyFlags & 0xc40L) != 0) {
            if (viewModel != null) {
                // read viewModel.chartTotalAmountHolder
                viewModelChartTotalAmountHolder = viewModel.getChartTotalAmountHolder();
            }
            updateLiveDataRegistration(6, viewModelChartTotalAmountHolder);

            if (viewModelChartTotalAmountHolder != null) {
                // read viewModel.chartTotalAmountHolder.getValue()
                viewModelChartTotalAmountHolderGetValue = viewModelChartTotalAmountHolder.getValue();
            }
        }
        // 0xc82 is a subset of 0xe82, so whenever this runs the meal name has already been
        // computed above in the same pass; a mealHelper change (0x80) hits both masks.
        if ((dirtyFlags & 0xc82L) != 0) {

                // read context.getString(R.string.add_meal_value, mealHelper.getMealName(viewModel.meal.getValue()))
                mboundView9AddMealValue = mboundView9.getResources().getString(R.string.add_meal_value, mealHelperGetMealNameViewModelMealGetValue);
        }
        // Formats the day calorie value; a null Integer is passed through as the argument.
        if ((dirtyFlags & 0xc04L) != 0) {

                // read context.getString(R.string.dashboard_fragment_food_amount, viewModel.dayCalorieData.getValue())
                tvCalorieDashboardFragmentFoodAmount = tvCalorie.getResources().getString(R.string.dashboard_fragment_food_amount, viewModelDayCalorieDataGetValue);
        }
        // Holds a color resource id, not a resolved color, and is only set and used under the same
        // 0xc20 mask.
        if ((dirtyFlags & 0xc20L) != 0) {

                // read R.color.calorie
                calorieColor = R.color.calorie;
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Example: if only chartTotalAmountHolder changed (0x40), only this call and its read
            // above run, and the chart list is not touched.
            GraphBindingAdapterKt.setTotalAmount(this.baseGraphComponent, viewModelChartTotalAmountHolderGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            GraphBindingAdapterKt.initialChartGraph(this.baseGraphComponent, viewModelChartListGetValue, calorieColor);
        }
        if ((dirtyFlags & 0xe82L) != 0) {
            // Runs for meal, helper, callback or view model changes, passing the callback and the
            // formatted title together.
            GraphBindingAdapterKt.baseInitial(this.baseGraphComponent, graphListener, baseGraphComponentMealCalorieChart);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The card applies this when executeBindingsOn runs at the end of the pass.
            this.cardAdvice.setAdvice(viewModelAdviceGetValueContent);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // One listener serves all three views, and only 0x100 or a full invalidation
            // re-attaches it.
            this.clSeeMoreFacts.setOnClickListener(onClickListener);
            this.imgBack.setOnClickListener(onClickListener);
            this.llAddFood.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The icon depends only on the meal itself, not on MealHelper, hence mask 0xc02 rather
            // than 0xc82.
            ImageViewBindingAdpterKt.bindsMealIcon(this.imgHistory, viewModelMealGetValue);
        }
        if ((dirtyFlags & 0xc82L) != 0) {
            // mboundView1 and tvTitle both show the bare meal name.
            TextViewBindingAdapter.setText(this.mboundView1, mealHelperGetMealNameViewModelMealGetValue);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9AddMealValue);
            TextViewBindingAdapter.setText(this.tvTitle, mealHelperGetMealNameViewModelMealGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The two images are always set to opposite visibilities.
            this.mboundView11.setVisibility(viewModelHasSubscriptionViewVISIBLEViewModelHasSubscriptionViewGONE);
            this.mboundView12.setVisibility(viewModelHasSubscriptionViewGONEViewModelHasSubscriptionViewVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalorie, tvCalorieDashboardFragmentFoodAmount);
        }
        // Runs the included card's pending bindings last, after setAdvice above.
        executeBindingsOn(cardAdvice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSubscription
        flag 1 (0x2L): viewModel.meal
        flag 2 (0x4L): viewModel.dayCalorieData
        flag 3 (0x8L): viewModel.advice
        flag 4 (0x10L): cardAdvice
        flag 5 (0x20L): viewModel.chartList
        flag 6 (0x40L): viewModel.chartTotalAmountHolder
        flag 7 (0x80L): mealHelper
        flag 8 (0x100L): onClickListener
        flag 9 (0x200L): graphListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L), flag 14 (0x4000L): viewModel.hasSubscription.getValue() is false
        flag 13 (0x2000L), flag 15 (0x8000L): viewModel.hasSubscription.getValue() is true
    flag mapping end*/
}
