/*
 * Holds one exercise entry as read from the remote source, before it is mapped to Exercise.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote.model

data class ExerciseDetailResponseDataModel(
        var objectId: String,
        var name: String,
        var exerciseCategories: MutableList<String>,
        var isDeleted: Boolean
)
