/*
 * Holds a single nullable id, named objectid in lowercase, unlike objectId in the sibling models.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model

data class FoodLogDeleteResponseModel(
        var objectid: String?
)
