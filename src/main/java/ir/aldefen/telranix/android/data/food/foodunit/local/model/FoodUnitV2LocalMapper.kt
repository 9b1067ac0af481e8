/*
 * Converts food units between the domain FoodUnitV2 model and the Room entity, and can also reduce
 * an entity to the older FoodUnit model. All three conversions are companion functions, so they
 * are called on the class itself and need no instance.
 */
package ir.aldefen.telranix.android.data.food.foodunit.local.model

import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

abstract class FoodUnitV2LocalMapper {

    companion object {

        /**
         * Copies each stored field one to one; the domain deleted flag has no column and is
         * dropped here.
         */
        fun mapFromDomain(domainModel: FoodUnitV2): FoodUnitEntityV2 {
            return FoodUnitEntityV2(
                id = domainModel._id,
                name = domainModel.name,
                createdAt = domainModel.createdAt,
                updatedAt = domainModel.updatedAt,
                lastScoreUpdatedAt = domainModel.lastScoreUpdatedAt,
                score = domainModel.score
            )
        }

        /**
         * Every row read back has deleted set to false, because the table keeps no such flag.
         */
        fun mapToDomain(entityModel: FoodUnitEntityV2): FoodUnitV2 {
            return FoodUnitV2(
                _id = entityModel.id,
                name = entityModel.name,
                createdAt = entityModel.createdAt,
                updatedAt = entityModel.updatedAt,
                lastScoreUpdatedAt = entityModel.lastScoreUpdatedAt,
                score = entityModel.score,
                deleted = false,
            )
        }

        /**
         * Builds the V1 model by position from id and name, passing false as its third argument;
         * timestamps and score are not carried over.
         */
        fun mapToV1Domain(entityModel: FoodUnitEntityV2): FoodUnit {
            return FoodUnit(
                entityModel.id,
                entityModel.name,
                false,
            )
        }

    }

}
