/*
 * One food unit as the remote service sends it; a null objectId or name makes the mapper drop it.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote.model

data class FoodUnitDetailResponseDataModel(

        val objectId: String?,
        val name: String?,
        val updatedAt: Long,
        val isDeleted: Boolean = false
)
