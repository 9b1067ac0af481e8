/*
 * Finds the foods logged most often for one meal within a date range by chaining three
 * asynchronous repository lookups. Food logs are turned into fact ids ranked by how many logs name
 * them. The facts for those ids are fetched, their food ids are reduced to unique values, and the
 * matching foods are delivered to the use-case callback. Each lookup starts from the previous
 * one's success callback, and an error at any stage goes to the use-case callback's onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.IFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.IFoodFactRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

import java.util.Date

class GetFrequentFood(
    private val mFoodLogRepository: IFoodLogRepository,
    private val mFoodFactRepository: IFoodFactRepository,
    private val mFoodRepository: IFoodRepository
) : UseCase<GetFrequentFood.RequestValues, GetFrequentFood.ResponseValues>() {

    /**
     * Passed to the log lookup as meal, then endDate, then startDate, the same order the fields
     * are declared in.
     */
    data class RequestValues(val meal: Meal, val endDate: Date, val startDate: Date) : RequestValue

    /**
     * Nullable in type, but this use case only builds it from the non-null list the food
     * repository returns.
     */
    data class ResponseValues(val foodList: List<Food>?) : ResponseValue

    override fun executeUseCase(requestValues: GetFrequentFood.RequestValues) {
        val callbackForGetFoodFactByDate = object : RequestListener<List<FoodLog>> {
            override fun onSuccess(response: List<FoodLog>?) {
                response?.let { foodLogList ->
                    val foodIdList = ArrayList<String>()
                    // One id per log, with duplicates kept, so the list length equals the number
                    // of logs and repeats carry the frequency.
                    for (foodLog in foodLogList) {
                        foodIdList.add(foodLog.foodFactId)
                    }

                    // Fact ids ordered by how often they were logged, most frequent first
                    val sortedFoodIdList = ArrayList<String>()
                    // Counts each fact id and sorts the entries by count, highest first; for ids
                    // [a, b, a, c, a, b] the counts are a=3, b=2, c=1, giving [a, b, c].
                    val groupOfFoodId = foodIdList.groupingBy { it }.eachCount()
                        .entries.sortedByDescending { it.value }

                    for (food in groupOfFoodId) {
                        sortedFoodIdList.add(food.key)
                    }

                    val callbackForGetFoodList = object : RequestListener<List<FoodFact>> {
                        override fun onSuccess(response: List<FoodFact>?) {
                            response?.let { foodFactList ->
                                val callbackForReturnEntries = object : NewRequestListener<List<Food>> {
                                    override fun onSuccess(response: List<Food>) {
                                        // Final stage: the foods are wrapped in ResponseValues and
                                        // handed to the registered use-case callback.
                                        getUseCaseCallback().onSuccess(ResponseValues(response))
                                    }

                                    override fun onError(message: String) {
                                        getUseCaseCallback().onError(message + "")
                                    }
                                }
                                // Each fact contributes its foodId once, so facts that share a food
                                // give a single id.
                                val listId = ArrayList<String>()
                                for (foodFact in foodFactList) {
                                    // The contains check keeps the first occurrence of each food
                                    // id in the order the facts arrived and drops later repeats.
                                    if (!listId.contains(foodFact.foodId)) {
                                        listId.add(foodFact.foodId)
                                    }
                                }
                                mFoodRepository.getFoodListByFoodIds(callbackForReturnEntries, listId)
                            }
                        }

                        override fun onError(message: String) {
                            getUseCaseCallback().onError(message + "")
                        }
                    }
                    // Runs only after the ranking above is complete, asking for the facts of the
                    // ranked ids.
                    mFoodFactRepository.getFoodFactsByFactIds(callbackForGetFoodList, sortedFoodIdList)
                }
            }

            override fun onError(message: String) {
                getUseCaseCallback().onError(message + "")
            }
        }
        mFoodLogRepository.getFoodLogsByOrderAndDate(
            callbackForGetFoodFactByDate,
            requestValues.meal,
            requestValues.endDate,
            requestValues.startDate
        )
    }
}
