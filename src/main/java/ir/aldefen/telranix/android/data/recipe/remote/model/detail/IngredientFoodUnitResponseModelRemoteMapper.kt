/*
 * Converts an IngredientFoodUnitResponseModel into the domain IngredientFoodUnitModel, carrying
 * _id and name over unchanged.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodUnitModel

class IngredientFoodUnitResponseModelRemoteMapper {
    companion object {
        /**
         * Reached through the companion without an instance; IngredientResponseModelRemoteMapper
         * uses it for an ingredient's unit.
         */
        fun mapToDomain(dataModel: IngredientFoodUnitResponseModel): IngredientFoodUnitModel {
            return IngredientFoodUnitModel(
                    _id = dataModel._id,
                    name = dataModel.name
            )
        }
    }
}
