/*
 * Contract for food log storage: reads report asynchronously through a RequestListener, writes
 * return no result, and two operations sync logs between the local and remote stores.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import java.util.Date

interface IFoodLogRepository {

    /**
     * The listener reports completion or an error, and Void means onSuccess carries no data.
     */
    fun syncToServer(listener: RequestListener<Void>)

    fun getFoodLogsByDate(listener: RequestListener<List<FoodLog>>, endDate: Date, startDate: Date)

    /**
     * Takes logs received from the server and merges them into local storage.
     */
    fun syncFoodLogWithSyncData(list: List<FoodLog>)

    fun clearFoodLogs()

    fun editFoodLog(
        foodLogId: String,
        relatedDate: Long,
        foodUnitSize: Float,
        foodFactId: String
    )

    fun deleteFoodLog(foodLogId: String)

    fun getFoodLogsByMealAndDate(
        listener: RequestListener<List<FoodLog>>,
        meal: Meal,
        upperBoundDate: Date,
        lowerBoundDate: Date
    )

    fun createFoodLog(foodLog: FoodLog)

    fun getFoodLogsByOrderAndDate(
        listener: RequestListener<List<FoodLog>>,
        meal: Meal,
        endDate: Date,
        startDate: Date
    )
}
