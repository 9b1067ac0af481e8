/*
 * Stored form of an exercise. updatedAt defaults to 0, and ExerciseLocalMapper leaves it at that
 * value.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.model

data class ExerciseEntity(
    var objectId: String,
    var name: String,
    var exerciseCategories: List<String>,
    var isDeleted: Boolean = false,
    var updatedAt: Long = 0
)
