/*
 * Implements the domain ratio repository by handing each call straight to the local repository.
 * Every read and the sync write therefore reach only the local database, and reads return null
 * instead of throwing when the local layer fails.
 */
package ir.aldefen.telranix.android.data.exercise.exersiseratio

import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioLocalRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.IExerciseRatioRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

class ExerciseRatioRepository(
    private val mExerciseRatioLocalRepository: ExerciseRatioLocalRepository
) : IExerciseRatioRepository {
    override suspend fun getExerciseRatiosByExerciseId(exerciseId: String): List<ExerciseRatio>? = mExerciseRatioLocalRepository.getExerciseRatiosByExerciseId(exerciseId)

    override suspend fun getExerciseRatiosByExerciseIds(exerciseIds: List<String>): List<ExerciseRatio>? = mExerciseRatioLocalRepository.getExerciseRatiosByExerciseIds(exerciseIds)

    override suspend fun getExerciseRatiosByRatioIds(exerciseRatioIds: List<String>): List<ExerciseRatio>? = mExerciseRatioLocalRepository.getExerciseRatiosByRatioIds(exerciseRatioIds)

    /**
     * Writes the given ratios into local storage through the local upsert; any failure is logged
     * there and not raised to the caller.
     */
    override suspend fun syncExerciseCategoriesWithSyncData(exerciseRatios: List<ExerciseRatio>) { mExerciseRatioLocalRepository.upsertExerciseRatio(exerciseRatios) }
}
