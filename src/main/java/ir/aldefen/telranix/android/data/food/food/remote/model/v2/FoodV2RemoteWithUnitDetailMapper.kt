/*
 * Converts a single remote FoodDetailV2WithUnitDetail into FoodDetailV2WithUnitsDomain, keeping
 * the unit detail on each ratio. The plain fields are copied as they are, while foodFact goes
 * through FoodFactV2RemoteMapper and the ratios through FoodUnitRatioWithUnitDetailRemoteMapper.
 * Unlike FoodV2RemoteMapper, this mapper exposes single-record mapping and has no list helper.
 */
package ir.aldefen.telranix.android.data.food.food.remote.model.v2

import ir.aldefen.telranix.android.data.food.foodRatio.remote.model.FoodUnitRatioWithUnitDetailRemoteMapper
import ir.aldefen.telranix.android.data.food.foodfact.remote.model.FoodFactV2RemoteMapper
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2WithUnitsDomain

class FoodV2RemoteWithUnitDetailMapper {
    companion object
    {
        // Returns null instead of throwing when any step fails, after printing the stack trace, so
        // callers have to handle a null result.
        fun mapToDomain(dataModel: FoodDetailV2WithUnitDetail): FoodDetailV2WithUnitsDomain?
        {
            try {
                return FoodDetailV2WithUnitsDomain(
                    _id = dataModel._id,
                    name = dataModel.name,
                    foodFact = FoodFactV2RemoteMapper.mapToDomain(dataModel.foodFact),
                    foodUnitRatioArray = FoodUnitRatioWithUnitDetailRemoteMapper.mapToDomainList(dataModel.foodUnitRatioArray),
                    similarNames = dataModel.similarNames,
                    categories = dataModel.categories,
                    barCodes = dataModel.barCodes,
                    primaryFoodUnit = dataModel.primaryFoodUnit,
                    deleted = dataModel.deleted,
                    score = dataModel.score,
                    lastScoreUpdatedAt = dataModel.lastScoreUpdatedAt,
                    createdAt = dataModel.createdAt,
                    updatedAt = dataModel.updatedAt
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }
    }
}
