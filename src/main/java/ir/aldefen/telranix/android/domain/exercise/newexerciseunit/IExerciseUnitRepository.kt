/*
 * Declares storage for exercise units: a bulk sync from sync data, and reads of all units or of
 * units by id.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseunit

import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

interface IExerciseUnitRepository {
    suspend fun syncExerciseUnitWithSyncData(list: List<ExerciseUnit>)
    /**
     * Callers must handle a null list as well as an empty one.
     */
    suspend fun getAllExerciseUnits() : List<ExerciseUnit>?
    suspend fun getExerciseUnitsByIds(ids : List<String>) : List<ExerciseUnit>?
}
