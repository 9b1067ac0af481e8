/*
 * Room join result: a ratio row with its unit embedded. Room loads the unit from the
 * FoodUnitEntityV2 whose id equals the ratio's unitId.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.local.models

import androidx.room.Embedded
import androidx.room.Relation
import ir.aldefen.telranix.android.data.food.foodunit.local.model.FoodUnitEntityV2

data class FoodUnitRatioWithUnit(
    @Embedded
    val foodUnitRatioEntity: FoodUnitRatioEntity,
    @Relation(
        parentColumn = "unitId",
        entityColumn = "id"
    )
    val unitEntity: FoodUnitEntityV2,


    )
