/*
 * Turns an IngredientFoodResponseModel into the domain IngredientFoodModel by passing _id and name
 * across field by field.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientFoodModel

class IngredientFoodResponseModelRemoteMapper {
    companion object {
        /**
         * IngredientResponseModelRemoteMapper calls this for an ingredient's food.
         */
        fun mapToDomain(dataModel: IngredientFoodResponseModel): IngredientFoodModel {
            return IngredientFoodModel(
                    _id = dataModel._id,
                    name = dataModel.name
            )
        }
    }
}
