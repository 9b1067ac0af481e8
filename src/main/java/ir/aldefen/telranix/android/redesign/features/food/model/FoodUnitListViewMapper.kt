package ir.aldefen.telranix.android.redesign.features.food.model

import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

/**
 * Maps the domain food units to the unit list the food screens show.
 */
object FoodUnitListViewMapper {
    fun mapV2FoodUnitToViewModel(unit: FoodUnitV2): FoodUnitModel =
        FoodUnitModel(objectId = unit._id, name = unit.name, isDeleted = unit.deleted)
}
