/*
 * Converts remote FoodDetailV2 records into FoodDetailV2Domain by copying the plain fields and
 * handing foodFact and the unit ratios to their own mappers. mapToDomainList is the only public
 * entry point: it runs the private mapToDomain on each record and keeps only the results that are
 * not null.
 */
package ir.aldefen.telranix.android.data.food.food.remote.model.v2

import ir.aldefen.telranix.android.data.food.foodRatio.remote.model.FoodUnitRatioRemoteMapper
import ir.aldefen.telranix.android.data.food.foodfact.remote.model.FoodFactV2RemoteMapper
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain

class FoodV2RemoteMapper {
    companion object
    {
        // Any exception raised while building the domain object, including one from the nested
        // mappers, is printed and becomes null, so one bad record does not stop the rest of the
        // list.
        private fun mapToDomain(dataModel: FoodDetailV2): FoodDetailV2Domain?
        {
            try {
                return FoodDetailV2Domain(
                    _id = dataModel._id,
                    name = dataModel.name,
                    foodFact = FoodFactV2RemoteMapper.mapToDomain(dataModel.foodFact),
                    foodUnitRatioArray = FoodUnitRatioRemoteMapper.mapToDomainList(dataModel.foodUnitRatioArray),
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

        // A null input gives an empty list; for example, three records where the second fails give
        // a two-item list in the original order.
        fun mapToDomainList(dataModelList: List<FoodDetailV2>?): List<FoodDetailV2Domain> =
            mutableListOf<FoodDetailV2Domain>().apply {
                dataModelList?.forEach {
                    mapToDomain(it)?.let { entry ->
                        this.add(entry)
                    }
                }
            }
    }
}
