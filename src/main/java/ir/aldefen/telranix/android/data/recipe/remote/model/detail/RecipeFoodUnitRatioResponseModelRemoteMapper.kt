/*
 * Converts a remote food unit ratio response into its domain model, copying createdAt, _id, ratio
 * and updatedAt directly and rebuilding the nested unit as a domain unit object.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioModel
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel

class RecipeFoodUnitRatioResponseModelRemoteMapper {

    companion object {

        fun mapToDomain(dataModel: RecipeFoodUnitRatioResponseModel): RecipeFoodUnitRatioModel =
            RecipeFoodUnitRatioModel(
                createdAt = dataModel.createdAt,
                _id = dataModel._id,
                ratio = dataModel.ratio,
                unitId = RecipeFoodUnitRatioUnitModel(
                    _id = dataModel.unitId._id,
                    name = dataModel.unitId.name
                ),
                updatedAt = dataModel.updatedAt
            )
    }
}
