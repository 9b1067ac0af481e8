/*
 * Builds an IngredientModel from an IngredientResponseModel, handing the nested food and unit to
 * their own mappers and passing the other fields straight through.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientModel

class IngredientResponseModelRemoteMapper {
    companion object {
        /**
         * A null unitDescription or description stays null here, as no default is filled in.
         */
        fun mapToDomain(dataModel: IngredientResponseModel): IngredientModel {
            return IngredientModel(
                    _id = dataModel._id,
                    amount = dataModel.amount,
                    food = IngredientFoodResponseModelRemoteMapper.mapToDomain(dataModel.food),
                    unit = IngredientFoodUnitResponseModelRemoteMapper.mapToDomain(dataModel.unit),
                    unitDescription = dataModel.unitDescription,
                    description = dataModel.description
            )
        }
    }
}
