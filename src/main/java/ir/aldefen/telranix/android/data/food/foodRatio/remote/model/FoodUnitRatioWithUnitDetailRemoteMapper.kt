/*
 * Converts ratio records that embed full unit details into domain pairs of a flat ratio plus its
 * mapped unit. Each record is split in two: the ratio part keeps only the embedded unit's id, and
 * the unit part goes through the unit mapper.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.remote.model

import ir.aldefen.telranix.android.data.food.foodunit.remote.model.FoodUnitV2RemoteMapper
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain

class FoodUnitRatioWithUnitDetailRemoteMapper {
    companion object {

        private fun mapToDomain(
            dataModel: FoodUnitRatioWithUnitDetail
        ): FoodUnitRatioWithUnitDomain {
            // foodId is set to null here whatever the record carried, so the domain ratio never
            // has a food id.
            val foodUnitRatioDomain = FoodUnitRatioDomain(
                createdAt = dataModel.createdAt,
                _id = dataModel._id,
                ratio = dataModel.ratio,
                unitId = dataModel.unitId._id,
                updatedAt = dataModel.updatedAt,
                foodId = null,
            )

            // The !! throws a NullPointerException if the unit mapper returns null, which stops
            // mapping the whole list.
            val foodUnitV2Domain = FoodUnitV2RemoteMapper.mapToDomain(dataModel.unitId)!!

            return FoodUnitRatioWithUnitDomain(
                foodUnitRatio = foodUnitRatioDomain,
                unit = foodUnitV2Domain
            )
        }

        fun mapToDomainList(dataModelList: List<FoodUnitRatioWithUnitDetail>): MutableList<FoodUnitRatioWithUnitDomain> {
            val domainModelList = ArrayList<FoodUnitRatioWithUnitDomain>()
            dataModelList.forEach { domainModelList.add(mapToDomain(it)) }
            return domainModelList
        }

    }
}
