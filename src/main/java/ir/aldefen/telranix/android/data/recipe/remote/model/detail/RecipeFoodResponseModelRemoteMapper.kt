/*
 * Converts a recipe food response into the domain recipe food model. Nutrition facts go through
 * FoodFactV2RemoteMapper, and each unit ratio goes through its own mapper.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.data.food.foodfact.remote.model.FoodFactV2RemoteMapper
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodModel

class RecipeFoodResponseModelRemoteMapper {

    companion object {
        /**
         * Unit ratios keep their order in a new mutable list, and amount stays null when the
         * response has none.
         */
        fun mapToDomain(dataModel: RecipeFoodResponseModel): RecipeFoodModel {
            return RecipeFoodModel(
                foodFact = FoodFactV2RemoteMapper.mapToDomain(dataModel.foodFact),
                foodUnitRatioArray =
                dataModel.foodUnitRatioArray.map { RecipeFoodUnitRatioResponseModelRemoteMapper.mapToDomain(it) }
                    .toMutableList(),
                _id = dataModel._id,
                name = dataModel.name,
                amount = dataModel.amount
            )
        }

    }

}
