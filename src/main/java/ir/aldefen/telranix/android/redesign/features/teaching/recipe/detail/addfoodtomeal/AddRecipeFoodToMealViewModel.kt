/*
 * Holds the state of the add-to-meal sheet as LiveData and writes the chosen food as a food log.
 * setData seeds every field from the sheet's arguments. calcCalorie then recomputes calories from
 * the stored base value, the selected unit's ratio and the typed amount. insertFoodLog builds a
 * FoodLog, runs CreateFoodLog in viewModelScope and raises onSuccessInsertFoodLog. Before setData
 * runs, the getters return fixed fallbacks.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

class AddRecipeFoodToMealViewModel(private val createFoodLog: CreateFoodLog) : BaseViewModel() {

    private val foodId = MutableLiveData<String>()
    val foodName = MutableLiveData<String>()
    private val unitId = MutableLiveData<String>()
    val unitName = MutableLiveData<String>()
    val selectedAmount = MutableLiveData<String>()
    /**
     * Keeps the calorie value given to setData, while foodCalorieAmount is overwritten by
     * calcCalorie; computing from this base stops repeated calls from compounding.
     */
    private val foodBaseCalorieAmount = MutableLiveData<Float>()
    val foodCalorieAmount = MutableLiveData<Int>()
    private val foodUnitRatioArray = MutableLiveData<List<RecipeFoodUnitRatioModel>>()
    val selectedDayMeal = MutableLiveData<Meal>()
    val submitButtonIsActive = MutableLiveData<Boolean>()
    val onSuccessInsertFoodLog = MutableLiveData<Boolean>()

    private fun getBaseFactCalorie(): Float {
        return this.foodBaseCalorieAmount.value ?: 0f
    }

    private fun getFoodId(): String {
        return this.foodId.value ?: "5e1c595d883a966e03fb4530"
    }

    private fun getPreviewFoodAmount(): Float {
        // Empty or non-numeric input falls back to an amount of 100.
        val amount = this.selectedAmount.value?.toFloatOrNull()
        return amount ?: 100f
    }

    private fun getPreviewUnitName(): String {
        // Finds the ratio entry whose unit id matches the selected one; with no match, a fixed
        // fallback name is returned.
        val unit = getUnitRatioArray().firstOrNull { it.unitId._id == this.getPreviewUnitId() }
        return unit?.unitId?.name ?: "\u06af\u0631\u0645"
    }
    private fun getSelectedMeal(): Meal{
        return this.selectedDayMeal.value ?: Meal.BREAKFAST
    }

    private fun getUnitRatioArray(): List<RecipeFoodUnitRatioModel> {
        val unitRatioArray = this.foodUnitRatioArray.value ?: arrayListOf()
        return unitRatioArray
    }

    /**
     * Example: base 200, ratio 50, amount 2 gives 200/100*50 = 100, times 2 = 200; toInt truncates
     * any fraction. If no unit matches, foodCalorieAmount keeps its old value.
     */
    fun calcCalorie() {
        val unit = getUnitRatioArray().firstOrNull { it.unitId._id == this.getPreviewUnitId() }
        unit?.let {
            var calorie = getBaseFactCalorie().div(100) * unit.ratio
            // The negated check also catches NaN, so a negative or NaN base gives 0 calories.
            if (!(getBaseFactCalorie() >= 0)) calorie = 0F
            val calResult = calorie * getPreviewFoodAmount()
            this.foodCalorieAmount.value = calResult.toInt()
        }
    }

    fun getPreviewUnitId(): String {
        return this.unitId.value ?: "5e1c595d883a966e03fb4530"
    }

    fun getUnitsArray(): List<RecipeFoodUnitRatioUnitModel> {
        val unitRatioArray = getUnitRatioArray()
        return unitRatioArray.map { it.unitId }
    }

    fun insertFoodLog() {
        // Failures go to coroutineExceptionHandler; if the use case throws, the lines after it are
        // skipped and the success flag stays unset.
        viewModelScope.launch(coroutineExceptionHandler) {
            // The completion event is logged before the insert, so it is sent even when the insert
            // fails.
            TelranixEventLogger.log(
                "food_log_completed",
                hashMapOf("meal" to getSelectedMeal(), "scenario" to "recipe")
            )

            // A fresh UUID is made on each call, so calling twice creates two logs. foodFactId and
            // foodId both take the food id.
            val foodLog = FoodLog(
                objectId = UUID.randomUUID().toString(),
                isDeleted = false,
                addDate = Date(),
                relatedDate = Date(),
                meal = getSelectedMeal(),
                foodFactId = getFoodId(),
                size = getPreviewFoodAmount(),
                foodId = getFoodId(),
                unitId =  getPreviewUnitId()
            )
            createFoodLog.executeUseCase(CreateFoodLog.RequestValues(foodLog))
            FoodLogAnalytics.logged(inputMethod = "recipe", meal = getSelectedMeal(), source = "recipe")
            // Set only after the use case call has returned.
            onSuccessInsertFoodLog.value = true
        }
    }

    fun setData(
        foodId: String, foodName: String, unitId: String, selectedAmount: Float,
        foodCalorieAmount: Int, foodUnitRatioArray: List<RecipeFoodUnitRatioModel>
    ) {
        this.foodId.value = foodId
        this.foodName.value = foodName
        this.unitId.value = unitId
        this.foodBaseCalorieAmount.value = foodCalorieAmount.toFloat()
        this.foodCalorieAmount.value = foodCalorieAmount
        this.foodUnitRatioArray.value = foodUnitRatioArray
        // The amount is kept as a string; getPreviewFoodAmount parses it back and falls back to
        // 100 if that fails.
        this.selectedAmount.value = DietHelper.getAmount(selectedAmount)
        // This must run after unitId and the ratio list are set, because the name lookup reads
        // both.
        this.unitName.value = getPreviewUnitName()

    }

    /**
     * Only the name is refreshed here; calcCalorie must be called for the calories to follow the
     * new unit.
     */
    fun setPreviewUnitId(unitId: String) {
        this.unitId.value = unitId
        this.unitName.value = getPreviewUnitName()
    }


    fun setSelectedMeal(meal: Meal) {
        this.selectedDayMeal.value = meal
    }
}
