/*
 * Turns remote food unit models into FoodUnitV2 domain objects through static companion functions.
 * mapToDomain builds one object and returns null on any exception. mapToDomainList runs it over a
 * whole list, drops failed entries and returns a mutable list.
 */
package ir.aldefen.telranix.android.data.food.foodunit.remote.model

import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

class FoodUnitV2RemoteMapper {

    companion object {

        fun mapToDomain(dataModel: FoodUnitV2DetailDataModel): FoodUnitV2? {
            // Fields are passed by position, so their order must match the FoodUnitV2 constructor.
            return try {
                FoodUnitV2(
                    dataModel._id,
                    dataModel.name,
                    dataModel.createdAt,
                    dataModel.updatedAt,
                    dataModel.lastScoreUpdatedAt,
                    dataModel.deleted,
                    dataModel.score,
                )
            } catch (e: Exception) {
                null
            }
        }

        fun mapToDomainList(dataModelList: List<FoodUnitV2DetailDataModel>?): MutableList<FoodUnitV2> {
            // A null input gives an empty ArrayList. With three models where one fails to build,
            // the result holds two.
            return dataModelList?.mapNotNull { mapToDomain(it) }?.toMutableList() ?: arrayListOf()
        }

    }
}
