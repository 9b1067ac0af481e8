/*
 * Holds the roll value, the meal and the index of the shown notification, and logs them as a hit
 * when the Handler runs it.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import ir.aldefen.telranix.android.redesign.util.NotificationAnalytics

internal class FoodHitRunnable(private val chance: Float, private val meal: Meal,
                               private val index: Int) : Runnable {
  override fun run() {
    NotificationAnalytics.logFoodHit(chance, meal, index)
  }
}
