/*
 * Has the same fields as ExerciseLogResponseDataModel, except that the list is named exerciseLogs
 * in lowercase.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model

data class ExerciseLogSyncResponse (
    var updatedAt: Long?,
    var exerciseLogs: List<ExerciseLogDetailResponseDataModel>)
