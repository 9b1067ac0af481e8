/*
 * Loads an existing food log for editing and saves the edited values. getFoodLogById fetches the
 * log and publishes it with its date, then chains into getV2Food. getV2Food loads the food,
 * converts its facts to the V1 form, requests the matching food units and picks the fact whose
 * unit matches the log's unit. Each step runs in its own viewModelScope coroutine and reports
 * through single-shot live events. getV2Food reads mFoodLog, so it depends on getFoodLogById
 * having set it first, and editFoodLog sends the edit and signals the outcome.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.EditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogById
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.Date

class EditFoodLogViewModel(
    private val getFoodLogById: GetFoodLogById,
    private val getV2FoodsWithDataByIds: GetV2FoodsWithDataByIds,
    private val useCaseCalcV2FoodFactToV1FoodFactByFood: UseCaseCalcV2FoodFactToV1FoodFactByFood,
    private val getFoodUnitByIds: GetFoodUnitByIds,
    val editFoodLog: EditFoodLog

) : BaseViewModel() {
    val onSuccessEdit = SingleLiveEvent<Unit>()
    val onFailedEdit = SingleLiveEvent<String>()
    val onError = SingleLiveEvent<String>()
    val mFoodLog = SingleLiveEvent<FoodLog>()
    val mFood = SingleLiveEvent<Food>()
    val mFoodFact = SingleLiveEvent<FoodFact>()
    val mRelatedFoodFacts = SingleLiveEvent<List<FoodFact>>()
    /**
     * Starts at the moment the view model is built and is replaced by the loaded log's
     * relatedDate.
     */
    val time = MutableLiveData<Long>(Date().time)

    private fun getV2Food(foodId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val v2FoodsWithData =
                getV2FoodsWithDataByIds.executeUseCase(GetV2FoodsWithDataByIds.RequestValues(mutableListOf(foodId)))
            // A null result ends the load silently with no event, whereas an empty list raises
            // onError.
            if (v2FoodsWithData == null) {
                return@launch
            }
            if (v2FoodsWithData.isEmpty()) {
                onError.value = defaultError
                return@launch
            }
            // When several entries come back, only the last one fills mFood, while the whole list
            // is passed to the fact conversion below.
            val v2FoodWithData = v2FoodsWithData.last()
            mFood.setValue(
                Food(
                    objectId = v2FoodWithData.food.objectId,
                    name = v2FoodWithData.food.name,
                    foodCategories = v2FoodWithData.food.foodCategories,
                    isDeleted = v2FoodWithData.food.isDeleted,
                    barCodes = v2FoodWithData.food.barCodes
                )
            )
            // calc related food facts
            val useCaseCalcV2FoodFactToV1FoodFactByFoodData =
                UseCaseCalcV2FoodFactToV1FoodFactByFood.RequestValues(v2FoodsWithData)
            val relatedFoodFacts =
                useCaseCalcV2FoodFactToV1FoodFactByFood.executeUseCase(useCaseCalcV2FoodFactToV1FoodFactByFoodData)
            mRelatedFoodFacts.value = relatedFoodFacts.toMutableList()
            // get related food units
            val foodUnitIds = mutableListOf<String>()
            relatedFoodFacts.forEach {
                foodUnitIds.add(it.foodUnitId)
            }
            // This launches its own coroutine, so foodUnitLiveData may be posted after mFoodFact
            // is set below.
            getFoodUnitByIds(foodUnitIds)
            val currentFoodFact =
                relatedFoodFacts.find { it.foodUnitId == mFoodLog.value?.unitId }
            if (currentFoodFact != null) {
                mFoodFact.value = currentFoodFact
            } else {
                onError.value = defaultError
            }
        }

    }

    val foodUnitLiveData = SingleLiveEvent<List<FoodUnit>>()

    /**
     * Also called from getV2Food with the unit id of every related fact, in fact order, passed on
     * unchanged, so duplicates are not removed.
     */
    fun getFoodUnitByIds(id: List<String>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValues = GetFoodUnitByIds.RequestValues(id)
            val foodUnits = getFoodUnitByIds.executeUseCase(requestValues)
            foodUnitLiveData.value = foodUnits
        }
    }

    fun editFoodLog(
        foodLogId: String,
        relatedDate: Long,
        foodUnitSize: Float,
        foodFactId: String,
        unitId: String?
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val editFoodLogData =
                EditFoodLog.RequestValues(
                    foodLogId,
                    relatedDate,
                    foodUnitSize,
                    foodFactId,
                    unitId
                )
            val editFoodLogResult = editFoodLog.executeUseCase(editFoodLogData)
            // Any non-null result counts as success. A null result reports defaultError through
            // onFailedEdit, kept apart from onError, which the loading path uses.
            if (editFoodLogResult != null) {
                onSuccessEdit.call()
            } else {
                onFailedEdit.value = defaultError
            }

        }
    }

    fun getFoodLogById(foodLogId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValueGetFoodLog = GetFoodLogById.RequestValues(foodLogId)
            val foodLog = getFoodLogById.executeUseCase(requestValueGetFoodLog)
            if (foodLog != null) {
                mFoodLog.value = foodLog!!
                time.value = foodLog.relatedDate.time
                // A log without a foodId is still published through mFoodLog and time above, but
                // it raises onError and loads no food, facts or units.
                if (foodLog.foodId == null) {
                    onError.value = defaultError
                } else {
                    getV2Food(foodLog.foodId ?: "")
                }
            } else {
                onError.value = defaultError
            }
        }
    }
}
