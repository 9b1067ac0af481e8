/*
 * Converts category data between the Room layer and the domain layer by copying field by field.
 * The functions sit in a companion so callers use them without an instance. The two mapToDomain
 * overloads are chosen by argument type: one copies a single entity, and the relation overload
 * reuses it for the category while handing each instruction to ExerciseInstructionLocalMapper.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.model

import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionLocalMapper
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.relation.ExerciseInstructionCategoryRelation
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel

abstract class ExerciseInstructionCategoryLocalMapper {
    companion object {
        /**
         * Copies all seven fields unchanged, so a domain model sent through mapFromDomain and then
         * mapToDomain comes back with the same values. The repository calls this before inserting.
         */
        fun mapFromDomain(domainModel: ExerciseInstructionCategory) =
            ExerciseInstructionCategoryEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                image = domainModel.image,
                title = domainModel.title,
                needsEquipment = domainModel.needsEquipment,
                isPremium = domainModel.isPremium,
                type = domainModel.type
            )

        fun mapToDomain(localModel: ExerciseInstructionCategoryEntity) =
            ExerciseInstructionCategory(
                objectId = localModel.objectId,
                isDeleted = localModel.isDeleted,
                image = localModel.image,
                title = localModel.title,
                needsEquipment = localModel.needsEquipment,
                isPremium = localModel.isPremium,
                type = localModel.type
            )

        /**
         * Instructions keep the order of the relation's list. An empty instruction list maps to an
         * empty list, so a category without instructions is still returned.
         */
        fun mapToDomain(relationModel: ExerciseInstructionCategoryRelation): ExerciseInstructionCategoryRelationModel {
            return ExerciseInstructionCategoryRelationModel(
                category = mapToDomain(relationModel.category),
                instructionList = relationModel.instructionList.map {
                    ExerciseInstructionLocalMapper.mapToDomain(it)
                }
            )
        }
    }
}
