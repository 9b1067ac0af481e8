/*
 * Domain model of an exercise category: its id, name and deleted flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model

data class ExerciseCategory(
        var objectId: String,
        var name: String,
        var isDeleted: Boolean
)
