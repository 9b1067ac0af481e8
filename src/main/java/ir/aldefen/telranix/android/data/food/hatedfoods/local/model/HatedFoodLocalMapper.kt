/*
 * Converts hated-food records between the domain model and the Room entity, field by field in both
 * directions, exposing only list conversions built on the private per-item mappers.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.local.model

import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

abstract class HatedFoodLocalMapper {

    companion object {
        private fun mapFromDomain(domainModel: HatedFoodDomain): HatedFoodEntity {
            return HatedFoodEntity(
                id = domainModel._id,
                name = domainModel.name,
                deleted = domainModel.deleted,
                createdAt = domainModel.createdAt,
                updatedAt = domainModel.updatedAt
            )
        }

        /**
         * The entity keeps no selection state, so every domain item read back starts with selected
         * set to false, and any selection is lost in a round trip through storage.
         */
        private fun mapToDomain(entityModel: HatedFoodEntity): HatedFoodDomain {
            return HatedFoodDomain(
                _id = entityModel.id,
                name = entityModel.name,
                deleted = entityModel.deleted,
                createdAt = entityModel.createdAt,
                updatedAt = entityModel.updatedAt,
                selected = false
            )
        }

        /**
         * Keeps input order; an empty list gives an empty list.
         */
        fun mapFromDomainList(domainModels: List<HatedFoodDomain>): List<HatedFoodEntity> {
            return domainModels.map {
                mapFromDomain(it)
            }
        }

        fun mapToDomainList(entityModels: List<HatedFoodEntity>): List<HatedFoodDomain> {
            return entityModels.map {
                mapToDomain(it)
            }
        }
    }
}
