/*
 * Domain result of food recognition: food and fact ids, with size and meal left null when not
 * known.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.model

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal

data class RecognizedFoodLog(val foodId: String,
                             val foodFactId: String,
                             val size: Float?,
                             val meal: Meal?)
