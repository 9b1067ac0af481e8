/*
 * Converts the server's recognize-food response into the domain model. Ids and size are copied as
 * they are, and the meal name is looked up in the Meal enum.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.model.RecognizedFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model.RecognizeFoodResponse
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.utils.EnumHelper

class FoodAiRemoteMapper {

    companion object {

        fun mapToDomain(remoteModel: RecognizeFoodResponse): RecognizedFoodLog {

            return RecognizedFoodLog(foodId = remoteModel.foodId,
                    foodFactId = remoteModel.foodFactId,
                    size = remoteModel.size,
                    meal = EnumHelper.enumValueOfOrNull<Meal>(remoteModel.meal.orEmpty()))
        }

    }
}
