/*
 * Converts food unit ratios between Room entities and domain models, including the joined
 * ratio-plus-unit rows. For those rows it maps the ratio part with mapToDomain and hands the unit
 * part to FoodUnitV2LocalMapper.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.local.models

import ir.aldefen.telranix.android.data.food.foodunit.local.model.FoodUnitV2LocalMapper
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain

abstract class FoodUnitRatioLocalMapper {
    companion object {
        /**
         * If the domain item has a null foodId, this throws NullPointerException, because the
         * entity's foodId column is non-null.
         */
        fun mapFromDomain(domainModel: FoodUnitRatioDomain): FoodUnitRatioEntity {
            return FoodUnitRatioEntity(
                id = domainModel._id,
                foodId = domainModel.foodId!!,
                unitId = domainModel.unitId,
                ratio = domainModel.ratio
            )
        }

        /**
         * Only id, ratio, unitId and foodId come from the entity. The other two constructor
         * positions get empty strings, so a domain object read back from the database does not
         * carry those values.
         */
        fun mapToDomain(entityModel: FoodUnitRatioEntity): FoodUnitRatioDomain {
            return FoodUnitRatioDomain(
                "",
                entityModel.id,
                entityModel.ratio,
                entityModel.unitId,
                "",
                entityModel.foodId
            )
        }

        private fun mapToDomainWitUnit(entityModel: FoodUnitRatioWithUnit): FoodUnitRatioWithUnitDomain {
            return FoodUnitRatioWithUnitDomain(
                mapToDomain(entityModel.foodUnitRatioEntity),
                FoodUnitV2LocalMapper.mapToDomain(entityModel.unitEntity),
            )
        }

        fun mapToDomainWitUnitList(entityModel: List<FoodUnitRatioWithUnit>): List<FoodUnitRatioWithUnitDomain> {
            return entityModel.map { mapToDomainWitUnit(it) }
        }
    }
}
