/*
 * Pairs an updatedAt value with the exercise entries of one remote response.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote.model

data class ExerciseResponseDataModel(
        var updatedAt: Long,
        var exercises: List<ExerciseDetailResponseDataModel>
)
