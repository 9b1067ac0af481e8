/*
 * Holds one logged food entry: when it was added, which date and meal it counts for, and the food,
 * unit and size eaten.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.model

import ir.aldefen.telranix.android.domain.food.FoodLogSource
import java.util.Date

data class FoodLog(
    val objectId: String = "",
    val isDeleted : Boolean,
    val addDate: Date,
    val relatedDate: Date,
    val meal: Meal,
    var foodFactId: String?,
    var size : Float = 0F,
    var foodId : String? = null,
    var unitId : String? = null,
    var packageId : String? = null,
    var source: FoodLogSource = FoodLogSource.SEARCH,

)
