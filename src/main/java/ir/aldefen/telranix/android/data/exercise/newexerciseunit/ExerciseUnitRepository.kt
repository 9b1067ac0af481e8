/*
 * Domain-facing repository for exercise units that passes every call to the local store with no
 * caching or changes of its own. Reads return the local store's nullable lists as they are, so
 * null still means a failed read.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit

import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.IExerciseUnitLocalRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.IExerciseUnitRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit

class ExerciseUnitRepository(
    private val mExerciseLocalRepository: IExerciseUnitLocalRepository
) : IExerciseUnitRepository {
    override suspend fun getAllExerciseUnits(): List<ExerciseUnit>? {
        return mExerciseLocalRepository.getAllExerciseUnits()
    }

    override suspend fun getExerciseUnitsByIds(ids: List<String>): List<ExerciseUnit>? {
        return mExerciseLocalRepository.getExerciseUnitsByIds(ids)
    }

    /**
     * Sync data is written straight through to local storage as a batch upsert.
     */
    override suspend fun syncExerciseUnitWithSyncData(exerciseUnit: List<ExerciseUnit>) {
        return mExerciseLocalRepository.upsertExerciseUnits(exerciseUnit)
    }
}
