/*
 * Contract for the on-device exercise unit store. A null list means the read failed, and upsert
 * writes a batch of domain units.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.local

import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

interface IExerciseUnitLocalRepository {

    suspend fun getAllExerciseUnits(): List<ExerciseUnit>?

    suspend fun getExerciseUnitsByIds(ids: List<String>): List<ExerciseUnit>?

    suspend fun upsertExerciseUnits(exerciseUnits: List<ExerciseUnit>)

}
