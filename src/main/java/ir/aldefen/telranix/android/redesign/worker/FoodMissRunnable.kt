/*
 * Holds the roll value and the meal, and logs them as a miss when the Handler runs it.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import ir.aldefen.telranix.android.redesign.util.NotificationAnalytics

internal class FoodMissRunnable(private val chance: Float, private val meal: Meal) : Runnable {
  override fun run() {
    NotificationAnalytics.logFoodMiss(chance, meal)
  }
}
