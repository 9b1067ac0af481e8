/*
 * Carries calories, a nullable name, a date and a deletion flag, but no object id.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model

data class QuickExerciseLogPutRequestModel(
    var calorie: Float,
    var name: String?,
    var relatedDate: Long,
    var isDeleted: Boolean
)
