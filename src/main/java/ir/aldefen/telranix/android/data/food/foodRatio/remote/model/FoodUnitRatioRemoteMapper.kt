/*
 * Converts lists of ratio records into domain ratio objects field by field, with no filtering or
 * validation. Callers can only reach the public list method, which hands each element to the
 * private single-item mapper.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.remote.model

import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain

class FoodUnitRatioRemoteMapper {
    companion object {
        private fun mapToDomain(dataModel: FoodUnitRatio): FoodUnitRatioDomain {
            return FoodUnitRatioDomain(
                createdAt = dataModel.createdAt,
                _id = dataModel._id,
                ratio = dataModel.ratio,
                unitId = dataModel.unitId,
                updatedAt = dataModel.updatedAt,
                foodId = dataModel.foodId,


                )
        }

        fun mapToDomainList(dataModelList: List<FoodUnitRatio>): List<FoodUnitRatioDomain> {
            val domainModelList = ArrayList<FoodUnitRatioDomain>()
            // The output keeps the input's order and size, and an empty input yields an empty
            // list.
            dataModelList.forEach { domainModelList.add(mapToDomain(it)) }
            return domainModelList
        }
    }
}
