/*
 * Remote food unit reply: a timestamp and a list of units that may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote.model

data class FoodUnitResponseDataModel(

        val updatedAt: Long,
        val foodUnits: List<FoodUnitDetailResponseDataModel>?
)
