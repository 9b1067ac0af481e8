/*
 * Converts between Room rows and domain special types in both directions. The single-item
 * functions are private to the companion, so callers always pass whole lists, such as query
 * results or rows about to be inserted. The entity has no column for the domain model's final
 * positional value, so any value set there is lost when a model is stored and read back.
 */
package ir.aldefen.telranix.android.data.food.specialtype.local.model

import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

/**
 * Holds no state of its own; callers reach the list functions through the companion as
 * SpecialTypeLocalMapper.mapToDomainList and mapFromDomainList.
 */
abstract class SpecialTypeLocalMapper {

    companion object {

        // Entity to Domain; the last argument is always false for stored entities
        private fun mapToDomain(entityModel: SpecialTypeEntity): SpecialTypeModel {
            return SpecialTypeModel(
                _id = entityModel.id,
                name = entityModel.name,
                deleted = entityModel.deleted,
                completed = entityModel.completed,
                description = entityModel.description,
                image = entityModel.image,
                createdAt = entityModel.createdAt,
                updatedAt = entityModel.updatedAt,
                false
            )
        }

        // Domain to Entity
        private fun mapFromDomain(domainModel: SpecialTypeModel): SpecialTypeEntity {
            return SpecialTypeEntity(
                id = domainModel._id,
                name = domainModel.name,
                deleted = domainModel.deleted,
                completed = domainModel.completed,
                description = domainModel.description,
                image = domainModel.image,
                createdAt = domainModel.createdAt,
                updatedAt = domainModel.updatedAt
            )
        }

        // List mappers
        fun mapToDomainList(entityModels: List<SpecialTypeEntity>): List<SpecialTypeModel> {
            // Keeps input order, and an empty list maps to an empty list.
            return entityModels.map { mapToDomain(it) }
        }

        fun mapFromDomainList(domainModels: List<SpecialTypeModel>): List<SpecialTypeEntity> {
            return domainModels.map { mapFromDomain(it) }
        }
    }
}
