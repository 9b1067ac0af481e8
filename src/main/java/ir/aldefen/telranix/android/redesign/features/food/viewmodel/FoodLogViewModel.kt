/*
 * Loads the foods a user has logged most often for a meal within a date range, and saves new food
 * logs, reporting outcomes through events that observers watch. Each public method starts a
 * coroutine in viewModelScope. Frequent foods take two use-case calls in sequence: the logs are
 * fetched first, then the foods for their ids, and the mapped list goes to mResponseFrequentFood.
 * A null result on either path posts defaultError to mError instead.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByIds
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogsByOrderAndDate
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.Date

class FoodLogViewModel(
    private val createFoodLog: CreateFoodLog,
    private val getFoodLogsByOrderAndDate: GetFoodLogsByOrderAndDate,
    private val getFoodListByIds: GetFoodListByIds
) : BaseViewModel() {
    /**
     * Fires with no payload once a log has been created, because observers only need the signal.
     */
    val mResponseInsert = SingleLiveEvent<Unit>()
    val mResponseFrequentFood = SingleLiveEvent<List<FoodModel>>()
    val mError = SingleLiveEvent<String>()

    fun getFrequentFoodList(
        meal: Meal,
        endDate: Date,
        startDate: Date
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValues =
                GetFoodLogsByOrderAndDate.RequestValues(
                    meal,
                    endDate,
                    startDate
                )
            val frequentlyFoodLogList =
                getFoodLogsByOrderAndDate.executeUseCase(requestValues)

            // A null log list skips the food lookup entirely and reports the default error.
            frequentlyFoodLogList?.let {
                // Only logs that carry a foodId can be looked up, so the rest are dropped. The ids
                // keep the log order, so logs with ids A, null and B give [A, B].
                val frequentlyFoods = it.filter { it.foodId != null }.toMutableList()
                val foodIds = mutableListOf<String>()
                frequentlyFoods.forEach {
                    it.foodId?.let { foodIds.add(it) }
                }

                val requestValues2 = GetFoodListByIds.RequestValues(foodIds)
                val result =
                    getFoodListByIds.executeUseCase(requestValues2)

                // A null food list reports the error, while a non-null list, even an empty one, is
                // mapped and posted.
                result?.let {
                    val foodList = FoodViewMapper.mapFromDomainList(it)
                    mResponseFrequentFood.value = foodList
                } ?: kotlin.run {
                    mError.value = defaultError
                }
            } ?: kotlin.run {
                mError.value = defaultError
            }
        }
    }

    fun insertFoodLog(foodLog: FoodLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValues =
                CreateFoodLog.RequestValues(foodLog)
            val result =
                createFoodLog.executeUseCase(requestValues)
            // Any non-null result counts as success, and its value is not passed on.
            result?.let {
                mResponseInsert.call()
            } ?: run {
                mError.value = defaultError
            }
        }
    }
}
