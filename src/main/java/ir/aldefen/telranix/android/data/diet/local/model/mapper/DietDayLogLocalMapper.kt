/*
 * Maps day log records between DietDayLogEntity and DietDayLogDomain, copying dietId, day and
 * isCheatDay in the same order in both directions.
 */
package ir.aldefen.telranix.android.data.diet.local.model.mapper

import ir.aldefen.telranix.android.data.diet.local.model.DietDayLogEntity
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain

abstract class DietDayLogLocalMapper {
    companion object {
        /**
         * Private, so entities reach the domain only through mapToDomainList. That method keeps
         * the input order and returns an empty list for an empty input.
         */
        private fun mapToDomain(dataModel: DietDayLogEntity): DietDayLogDomain {
            return DietDayLogDomain(
                dataModel.dietId,
                dataModel.day,
                dataModel.isCheatDay
            )
        }

        fun mapFromDomain(domainModel: DietDayLogDomain): DietDayLogEntity {
            return DietDayLogEntity(
                domainModel.dietId,
                domainModel.day,
                domainModel.isCheatDay
            )
        }

        fun mapToDomainList(dataModels: List<DietDayLogEntity>): List<DietDayLogDomain> {
            return dataModels.map { mapToDomain(it) }
        }
    }
}
