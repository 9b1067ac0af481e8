/*
 * Describes one exercise log with its objectId and addDate; every field is nullable, and unlike
 * ExerciseLogPutRequestModel it has no isDeleted flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.post

data class ExerciseLogRequestModel (
    var objectId : String?,
    var relatedDate: Long?,
    var addDate : Long ?,
    var exerciseFactId: String?,
    var quantity: Float?)
