/*
 * Turns taps from DashboardDietDayMealsAdapter into actions on DashboardFragment2. It keeps only
 * the fragment and reads its mDashboardViewModelNew, _binding and navController at call time, so
 * it always sees the current view and view model. Handlers either forward to the view model, call
 * fragment methods that open screens or sheets, or navigate through generated
 * DashboardFragment2Directions actions with safeNavigate.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard

import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealModelView
import ir.aldefen.telranix.android.domain.diet.model.MealFoodView
import ir.aldefen.telranix.android.domain.diet.model.MealType
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.DashboardDietDayMealsAdapter
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.food.foodFact.FoodFactViewMapper
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate

class DashboardMealsClickListener(
    private val fragment: DashboardFragment2,
) : DashboardDietDayMealsAdapter.OnItemClickListener {

    override fun onDayMealFoodClicked(
        food: MealFoodView,
        dietMealAndFoodsModel: DietMealAndFoodsModel,
    ) {
        // Stores the scroll view's current offset in the view model before acting; once the view
        // is destroyed, _binding is null and null is stored.
        fragment.mDashboardViewModelNew.nestedScrollViewYPosition.value = fragment._binding?.mNestedScrollView?.scrollY
        fragment.mDashboardViewModelNew.mealFoodClicked(food, dietMealAndFoodsModel)
    }

    override fun onDayFoodLogClicked(model: FoodLogWithFoodData) {
        fragment.mDashboardViewModelNew.nestedScrollViewYPosition.value = fragment._binding?.mNestedScrollView?.scrollY
        // AI-created logs open their saved AI result, and every other log type opens the action
        // sheet.
        if (model.foodLogType == FoodLogType.AI_FOOD_LOG) {
            fragment.navigateToSavedAiResult(model)
        } else {
            fragment.showFoodLogActions(model)
        }

    }

    /**
     * Unlike a tap on the row, the option button opens the action sheet for every log type, AI
     * logs included.
     */
    override fun onDayFoodLogOptionClick(model: FoodLogWithFoodData) {
        fragment.mDashboardViewModelNew.nestedScrollViewYPosition.value = fragment._binding?.mNestedScrollView?.scrollY
        fragment.showFoodLogActions(model)
    }

    override fun onCalorieButtonClicked(foodFacts: List<FoodFact>) {
        // The navigation argument takes arrays, so the Farsi-mapped list is converted and the
        // second argument is left empty.
        val foodFactArrayList = FoodFactViewMapper.getFoodFactListInFarsi(foodFacts)
        val action =
            DashboardFragment2Directions.actionDashboardFragmentToFoodFactsBottomSheetFragment(
                foodFactArrayList.toTypedArray(),
                emptyArray()
            )
        fragment.navController.safeNavigate(action)
    }

    override fun onChangeMealStatus(model: DietMealAndFoodsModel) {
        fragment.mDashboardViewModelNew.nestedScrollViewYPosition.value = fragment._binding?.mNestedScrollView?.scrollY
        fragment.mDashboardViewModelNew.changeMealStatus(model)
    }

    override fun onChangePackageClick(model: DietMealModelView) {
        fragment.mDashboardViewModelNew.nestedScrollViewYPosition.value = fragment._binding?.mNestedScrollView?.scrollY

        // The sheet gets the diet id, the meal's raw value and display text, the selected day and
        // a callback from reloadActiveDiet; it is shown in parentFragmentManager under the tag
        // dialog_tag.
        ChangePackageBottomSheetFragment.newInstance(
            dietId = fragment.mDashboardViewModelNew.getDietId(),
            dietMeal = model.meal.value,
            dietPersianMeal = model.mealText,
            dietDay = fragment.mDashboardViewModelNew.getDietSelectedDay(),
            reloadActiveDiet(fragment),
        ).show(fragment.parentFragmentManager, "dialog_tag")
    }

    override fun onAddFoodClicked(meal: MealType) {
        fragment.mDashboardViewModelNew.nestedScrollViewYPosition.value = fragment._binding?.mNestedScrollView?.scrollY
        // The start of logging is reported twice, to TelranixEventLogger and to FoodLogAnalytics,
        // both with the scenario dash_card.
        TelranixEventLogger.log("food_log_started", hashMapOf("scenario" to "dash_card"))
        FoodLogAnalytics.loggingStarted(
            "dash_card",
            MealHelper.getMealByString(meal.value)
        )
        // The add-food graph gets the same MealHelper-converted meal as the analytics call, the
        // click time in epoch milliseconds and TrackingSource.Dashboard.
        val action = DashboardFragment2Directions.actionDashboardFragmentToAddFoodGraph(
            MealHelper.getMealByString(meal.value), System.currentTimeMillis(), TrackingSource.Dashboard
        )
        fragment.navController.safeNavigate(action)
    }

    override fun onGoToShop() {
        fragment.mDashboardViewModelNew.nestedScrollViewYPosition.value = fragment._binding?.mNestedScrollView?.scrollY
        fragment.goToShop()
    }

    companion object {
        /**
         * Builds the reload callback for the change-package sheet; the selected day and
         * day-to-start index are read when the callback runs, not when it is built, so a day
         * change in between is picked up.
         */
        private fun reloadActiveDiet(fragment: DashboardFragment2): () -> Unit {
            return {
                fragment.mDashboardViewModelNew.getActiveDietCalorieAndMealModel(
                    dietSelectedDay = fragment.mDashboardViewModelNew.getDietSelectedDay(),
                    dietDayToStartSelectedDay = fragment.mDashboardViewModelNew.getDietDayToStartIndex()
                )
            }
        }
    }
}
