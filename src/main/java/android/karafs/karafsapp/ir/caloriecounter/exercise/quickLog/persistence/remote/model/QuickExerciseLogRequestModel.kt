/*
 * Pairs an entry's id with calories, a nullable name, a date and a deletion flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model

data class QuickExerciseLogRequestModel(
    var objectId: String,
    var calorie: Float,
    var name: String?,
    var relatedDate: Long,
    var isDeleted: Boolean
)
