/*
 * Converts exercise instructions between the domain model and the Room entity one field at a time,
 * so the local repository can store them and read them back.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local

import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.model.ExerciseInstructionEntity
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

/**
 * An abstract class that only holds a companion object, so both functions are called on the class
 * name and no instance is ever created.
 */
abstract class ExerciseInstructionLocalMapper {
    companion object {
        /**
         * Every argument is positional, so each value lands in the constructor parameter at the
         * same position whatever its name; adding or reordering a field in either model means
         * rechecking both argument lists.
         */
        fun mapFromDomain(domainModel: ExerciseInstruction): ExerciseInstructionEntity =
            ExerciseInstructionEntity(
                domainModel.objectId,
                domainModel.isDeleted,
                domainModel.title,
                domainModel.categoryId,
                domainModel.video,
                domainModel.image,
                domainModel.isPremium,
                domainModel.exerciseId,
                domainModel.description,
                domainModel.level,
                domainModel.time,
                domainModel.duration,
                domainModel.views,
                domainModel.updatedAt,
                domainModel.isBookmarked,
                domainModel.tags
            )

        fun mapToDomain(localModel: ExerciseInstructionEntity): ExerciseInstruction =
            ExerciseInstruction(
                localModel.objectId,
                localModel.isDeleted,
                localModel.categoryId,
                localModel.title,
                localModel.video,
                localModel.image,
                localModel.isPremium,
                localModel.exerciseId,
                localModel.description,
                localModel.level,
                localModel.time,
                localModel.duration,
                localModel.views,
                localModel.updatedAt,
                localModel.isBookmarked,
                localModel.tags
            )
    }
}
