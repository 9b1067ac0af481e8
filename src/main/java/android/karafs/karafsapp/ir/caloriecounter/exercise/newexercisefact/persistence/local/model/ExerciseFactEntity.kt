/*
 * Mutable exercise fact record: only objectId must be given, and the other fields default to
 * false, empty strings or 0f.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.model

data class ExerciseFactEntity(
    var objectId: String,
    var isDeleted: Boolean = false,
    var exerciseId: String = "",
    var exerciseUnitId: String = "",
    var met: Float = 0f

)
