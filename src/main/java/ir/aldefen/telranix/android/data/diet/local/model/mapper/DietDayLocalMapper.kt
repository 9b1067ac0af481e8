/*
 * Converts diet days between the DayDomain model and the DietDayEntity row in both directions, one
 * field at a time; the only list helper maps from domain to entity.
 */
package ir.aldefen.telranix.android.data.diet.local.model.mapper

import ir.aldefen.telranix.android.data.diet.local.model.DietDayEntity
import ir.aldefen.telranix.android.domain.diet.model.DayDomain

abstract class DietDayLocalMapper {
    companion object {
        fun mapFromDomain(domainModel: DayDomain): DietDayEntity {
            return DietDayEntity(
                domainModel.id,
                domainModel.dietId,
                domainModel.day,
                domainModel.isCheatDay
            )
        }

        fun mapFromDomainLIst(domainModels: List<DayDomain>): List<DietDayEntity> {
            return domainModels.map { mapFromDomain(it) }
        }

        /**
         * DayDomain takes day first, so the arguments are in a different order from the entity.
         * The fifth slot gets a new empty ArrayList because the entity holds nothing for it.
         */
        fun mapToDomain(dataModel: DietDayEntity): DayDomain {
            return DayDomain(
                dataModel.day,
                dataModel.id,
                dataModel.isCheatDay,
                dataModel.dietId,
                ArrayList()
            )
        }
    }
}
