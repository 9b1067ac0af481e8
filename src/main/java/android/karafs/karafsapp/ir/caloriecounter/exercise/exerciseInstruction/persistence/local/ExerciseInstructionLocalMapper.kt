/*
 * Converts exercise instructions between the domain model and the Room entity by copying the same
 * seven fields by name in each direction. The functions sit in a companion object, so callers use
 * them through the class name without creating a mapper. The local repository maps each item on
 * the way in with mapFromDomain and each row on the way out with mapToDomain. A field added to
 * either model must be added to both functions, or a round trip through the database will lose it.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.model.ExerciseInstructionEntity

class ExerciseInstructionLocalMapper {

    companion object {

        /**
         * The run block just returns the constructed entity, so the inferred return type is
         * ExerciseInstructionEntity.
         */
        fun mapFromDomain(domainModel: ExerciseInstruction) = this.run {
            ExerciseInstructionEntity(
                objectId = domainModel.objectId,
                isPremium = domainModel.isPremium,
                isDeleted = domainModel.isDeleted,
                categoryId = domainModel.categoryId,
                title = domainModel.title,
                video = domainModel.video,
                image = domainModel.image,
            )
        }

        /**
         * Exact reverse of mapFromDomain, so mapping an item to an entity and back gives the same
         * field values.
         */
        fun mapToDomain(localModel: ExerciseInstructionEntity): ExerciseInstruction = this.run {
            ExerciseInstruction(
                objectId = localModel.objectId,
                isPremium = localModel.isPremium,
                isDeleted = localModel.isDeleted,
                categoryId = localModel.categoryId,
                title = localModel.title,
                video = localModel.video,
                image = localModel.image,
            )
        }

    }

}
