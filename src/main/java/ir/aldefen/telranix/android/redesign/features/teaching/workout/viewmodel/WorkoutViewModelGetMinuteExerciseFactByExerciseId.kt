/*
 * Looks up ratios for an exercise and publishes the first one whose unit title equals the fixed
 * literal to responseMinuteExerciseFact. Otherwise it fires errorMinuteExerciseFact.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel

import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdUseCase

suspend fun WorkoutViewModel.getMinuteExerciseFactByExerciseId(id: String) {
    val params = GetExerciseRatiosByExerciseIdUseCase.RequestValues(id)
    getExerciseRatiosByExerciseIdUseCase.executeUseCase(params)?.let {
        it.firstOrNull { exerciseRatio -> exerciseRatio.unit.title == "دقیقه" }
            ?.let { it1 ->
                responseMinuteExerciseFact.value = it1
                // Returning here skips the error call, which otherwise runs for a null result, an
                // empty list or no matching unit.
                return
            }
    }
    errorMinuteExerciseFact.call()
}
