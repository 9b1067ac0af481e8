/*
 * Declares suspending operations that save synced exercise ratios and read them by exercise id or
 * by ratio id. Every result is nullable, and what null means is left to implementations.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseratio

import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio

interface IExerciseRatioRepository {
    suspend fun syncExerciseCategoriesWithSyncData(exerciseRatios: List<ExerciseRatio>): Unit?

    suspend fun getExerciseRatiosByExerciseIds(exerciseIds: List<String>): List<ExerciseRatio>?

    suspend fun getExerciseRatiosByExerciseId(exerciseId: String): List<ExerciseRatio>?

    suspend fun getExerciseRatiosByRatioIds(exerciseRatioIds: List<String>): List<ExerciseRatio>?
}
