/*
 * Converts exercise instruction tags between the domain model and the Room entity through two
 * static companion functions that mirror each other. Each copies the same four fields unchanged,
 * with no defaults, validation or filtering of deleted tags.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.model

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag

abstract class ExerciseInstructionTagLocalMapper {

    companion object {

        fun mapFromDomain(
            domainModel: ExerciseInstructionTag
        ): ExerciseInstructionTagEntity =
            ExerciseInstructionTagEntity(
                id = domainModel.id,
                isDeleted = domainModel.isDeleted,
                name = domainModel.name,
                categoryId = domainModel.categoryId
            )

        fun mapToDomain(
            localModel: ExerciseInstructionTagEntity
        ): ExerciseInstructionTag =
            ExerciseInstructionTag(
                id = localModel.id,
                isDeleted = localModel.isDeleted,
                categoryId = localModel.categoryId,
                name = localModel.name
            )
    }
}
