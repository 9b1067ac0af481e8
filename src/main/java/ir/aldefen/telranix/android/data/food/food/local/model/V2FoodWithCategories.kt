/*
 * Lighter Room relation result holding a food row and only its category ids, taken as categoryId
 * from cross-reference rows whose foodId matches.
 */
package ir.aldefen.telranix.android.data.food.food.local.model

import androidx.room.Embedded
import androidx.room.Relation
import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryCrossRefEntityV2
data class V2FoodWithCategories(
    @Embedded val food: FoodEntityV2,
    @Relation(
        entity = FoodCategoryCrossRefEntityV2::class, parentColumn = "id", entityColumn = "foodId",
        projection = ["categoryId"]
    )
    val categories: List<String>
)
