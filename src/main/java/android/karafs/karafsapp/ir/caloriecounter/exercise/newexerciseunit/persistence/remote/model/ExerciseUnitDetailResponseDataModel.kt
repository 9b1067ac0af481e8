/*
 * One remote exercise unit item; the mapper ignores its updateAt value.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.model

data class ExerciseUnitDetailResponseDataModel(
    var objectId: String,
    var name: String,
    var isDeleted: Boolean,
    val updateAt: Long,
)
