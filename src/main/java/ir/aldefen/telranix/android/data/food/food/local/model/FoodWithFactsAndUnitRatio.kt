/*
 * Room relation result that loads a food row with everything joined to it by foodId: its unit
 * ratios with their units, its fact row and its category ids. The food's id column is the parent
 * key for all three, and the category relation reads only categoryId from the cross-reference
 * table.
 */
package ir.aldefen.telranix.android.data.food.food.local.model

import androidx.room.Embedded
import androidx.room.Relation
import ir.aldefen.telranix.android.data.food.foodRatio.local.models.FoodUnitRatioEntity
import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryCrossRefEntityV2
import ir.aldefen.telranix.android.data.food.foodRatio.local.models.FoodUnitRatioWithUnit
import ir.aldefen.telranix.android.data.food.foodfact.local.model.FoodFactEntityV2

data class FoodWithFactsAndUnitRatio(
    @Embedded val food: FoodEntityV2,

    @Relation(entity = FoodUnitRatioEntity::class, parentColumn = "id", entityColumn = "foodId")
    val foodUnitRatioEntity: List<FoodUnitRatioWithUnit>,

    @Relation(parentColumn = "id", entityColumn = "foodId")
    val foodFact: FoodFactEntityV2,

    @Relation(
        entity = FoodCategoryCrossRefEntityV2::class, parentColumn = "id", entityColumn = "foodId",
        projection = ["categoryId"]
    )
    val categories: List<String>
)
