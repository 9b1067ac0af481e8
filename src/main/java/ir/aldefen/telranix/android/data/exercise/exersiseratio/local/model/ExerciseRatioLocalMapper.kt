/*
 * Converts exercise ratios between the domain model and Room storage. Outgoing ratios become flat
 * entities that keep only their unit's id. Incoming rows arrive with the unit already joined, and
 * that unit is mapped back through the unit mapper.
 */
package ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model

import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model.ExerciseUnitLocalMapper
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

abstract class ExerciseRatioLocalMapper {

    companion object {
        fun mapFromDomain(domainModel: ExerciseRatio): ExerciseRatioEntity {
            // A null exerciseId is stored as an empty string, so mapping the row back returns that
            // string rather than null.
            return ExerciseRatioEntity(
                id = domainModel._id,
                exerciseId = domainModel.exerciseId ?: "",
                unitId = domainModel.unit.id,
                met = domainModel.met
            )
        }

        fun mapToDomain(entityModel: ExerciseRatioWithUnit): ExerciseRatio {
            return ExerciseRatio(
                _id = entityModel.ratio.id,
                met = entityModel.ratio.met,
                unit = ExerciseUnitLocalMapper.mapToDomain(entityModel.unit),
                exerciseId = entityModel.ratio.exerciseId
            )
        }
    }
}
