/*
 * Carries changes to one exercise log; every field is nullable except isDeleted, which must always
 * be given.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.post

data class ExerciseLogPutRequestModel (
    var relatedDate: Long?,
    var exerciseFactId: String?,
    var quantity: Float?,
    var isDeleted: Boolean)
