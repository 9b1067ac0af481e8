package ir.aldefen.telranix.android.redesign.util

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger

/**
 * Analytics events of the random meal notifications: a draw that showed one, and a draw that did not.
 */
object NotificationAnalytics {

    /** A notification was shown for [meal]: the draw [chance] and the text [index] shown. */
    fun logFoodHit(chance: Float, meal: Meal, index: Int) {
        RudderEventLogger.log(
            name = "Food Notification Shown",
            properties = hashMapOf<String, Any>(
                "chance" to chance,
                "meal" to meal.name.lowercase(),
                "index" to index,
            ),
        )
    }

    /** The draw [chance] for [meal] was above the probability, so nothing was shown. */
    fun logFoodMiss(chance: Float, meal: Meal) {
        RudderEventLogger.log(
            name = "Food Notification Missed",
            properties = hashMapOf<String, Any>(
                "chance" to chance,
                "meal" to meal.name.lowercase(),
            ),
        )
    }
}
