package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

/**
 * Read methods report through the listener. Write methods return nothing and only log failures.
 */
interface IFoodLogLocalRepository {

    fun getFoodLogById(requestListener: RequestListener<FoodLog>, id: String)
    /**
     * endDate is exclusive and startDate inclusive. With startDate at midnight M and endDate at M
     * + 86_400_000, the call covers one day; a log at exactly M + 86_400_000 falls in the next
     * day.
     */
    fun getFoodLogsByDate(requestListener: RequestListener<List<FoodLog>>, endDate: Date, startDate: Date)

    /**
     * @param upperBoundDate is the bigger date (meaning more recent)
     * @param lowerBoundDate is the smaller date (meaning less recent)
     * */
    fun getFoodLogsByMealAndDate(
        requestListener: RequestListener<List<FoodLog>>,
        meal: Meal,
        upperBoundDate: Date,
        lowerBoundDate: Date
    )

    /**
     * @param startDate is the smaller date (meaning less recent)
     * @param endDate is the bigger date (meaning more recent)
     * */
    fun getFoodLogsByOrderAndDate(
        requestListener: RequestListener<List<FoodLog>>,
        meal: Meal,
        endDate: Date,
        startDate: Date
    )

    fun getFoodLogsByStatus(requestListener: RequestListener<List<FoodLog>>, status: ObjectStatus)
    fun upsertFoodLogFromServer(foodLog: FoodLog)
    fun createFoodLog(foodLog: FoodLog)
    fun deleteAllFoodLogs()
    fun updateFoodLogsStatus(foodLogs: List<FoodLog>)
    fun deleteFoodLog(foodLogId: String)
    fun updateFoodLogStatus(foodLog: FoodLog)
    fun editFoodLog(foodLogId: String, relatedDate: Long, foodUnitSize: Float, foodFactId: String)
}
