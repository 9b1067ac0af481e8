/*
 * Copies meal log records field by field between DietMealLogEntity and DietMealLogDomain, with
 * dietId, day, meal and status in the same order in both directions. Meal and status pass through
 * unchanged, with no enum conversion here.
 */
package ir.aldefen.telranix.android.data.diet.local.model.mapper

import ir.aldefen.telranix.android.data.diet.local.model.DietMealLogEntity
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain

abstract class DietMealLogLocalMapper {
    companion object {
        fun mapFromDomain(domainModel: DietMealLogDomain): DietMealLogEntity {
            return DietMealLogEntity(
                domainModel.dietId,
                domainModel.day,
                domainModel.meal,
                domainModel.status
            )
        }

        fun mapToDomain(entityModel: DietMealLogEntity): DietMealLogDomain {
            return DietMealLogDomain(
                entityModel.dietId,
                entityModel.day,
                entityModel.meal,
                entityModel.status
            )
        }

        /**
         * Keeps input order; an empty list gives an empty list.
         */
        fun mapToDomainList(domainModels: List<DietMealLogEntity>): List<DietMealLogDomain> {
            return domainModels.map { mapToDomain(it) }
        }

    }
}
