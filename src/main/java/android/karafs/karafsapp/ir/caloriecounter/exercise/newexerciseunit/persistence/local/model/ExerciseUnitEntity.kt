/*
 * Exercise unit record; its deletion flag defaults to false and its update time to 0L.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.model

data class ExerciseUnitEntity(
    var objectId: String,
    var name: String,
    var isDeleted: Boolean = false,
    var updatedAt: Long = 0L,
)
