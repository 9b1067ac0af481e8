/*
 * Converts diseases between domain models and Room entities in both directions. The companion's
 * public list functions each build a new ArrayList and map every element in input order.
 */
package ir.aldefen.telranix.android.data.food.diseases.local.model

import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

abstract class DiseaseLocalMapper {
    companion object {
        /**
         * The domain _id becomes the entity primary key, so two domain items with the same _id map
         * to the same row.
         */
        private fun mapFromDomain(domainModel: DiseaseDomain) = DiseaseEntity(
            domainModel._id,
            domainModel.name,
            domainModel.deleted,
            domainModel.createdAt,
            domainModel.updatedAt
        )

        /**
         * The sixth domain argument is always false when read from the database, so any value it
         * held before insertion is not kept.
         */
        private fun mapToDomain(entityModel: DiseaseEntity) = DiseaseDomain(
            entityModel.id,
            entityModel.name,
            entityModel.deleted,
            entityModel.createdAt,
            entityModel.updatedAt,
            false
        )


        fun mapFromDomainList(domainModels: List<DiseaseDomain>): List<DiseaseEntity> {
            return ArrayList<DiseaseEntity>().also { entity ->
                domainModels.forEach {
                    entity.add(mapFromDomain(it))
                }
            }
        }

        fun mapToDomainList(entityModels: List<DiseaseEntity>): List<DiseaseDomain> =
            ArrayList<DiseaseDomain>().also { domain ->
                entityModels.forEach {
                    domain.add(mapToDomain(it))
                }
            }
    }
}
