/*
 * Static conversions between the exercise unit Room entity and its domain model, mapping id to
 * objectId and title to name.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model

import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

abstract class ExerciseUnitLocalMapper {
    companion object {
        /**
         * The domain model has no isDeleted or updatedAt, so these fields take their defaults, and
         * a round trip loses any stored values.
         */
        fun mapFromDomain(domainModel: ExerciseUnit): ExerciseUnitEntity {
            return ExerciseUnitEntity(
                objectId = domainModel.id,
                name = domainModel.title,
            )
        }

        fun mapToDomain(dataModel: ExerciseUnitEntity): ExerciseUnit {
            return ExerciseUnit(
                id = dataModel.objectId,
                title = dataModel.name
            )
        }
    }
}
