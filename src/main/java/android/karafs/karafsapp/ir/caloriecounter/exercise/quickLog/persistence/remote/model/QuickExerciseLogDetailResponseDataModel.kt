/*
 * Holds one quick exercise entry: id, calories, date, name and a deletion flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model

data class QuickExerciseLogDetailResponseDataModel(
    var objectId: String,
    var calorie: Float,
    var relatedDate: Long,
    var isDeleted: Boolean,
    var name: String
)
