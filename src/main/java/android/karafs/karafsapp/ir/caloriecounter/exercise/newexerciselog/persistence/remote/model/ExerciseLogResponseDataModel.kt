/*
 * Wraps a list of exercise log entries with an updatedAt value that may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model

data class ExerciseLogResponseDataModel(
    var updatedAt: Long?,
    var ExerciseLogs: List<ExerciseLogDetailResponseDataModel>
)
