/*
 * Holds one exercise log entry from a remote response; all fields are non-null, and only userId
 * cannot be reassigned.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model

data class ExerciseLogDetailResponseDataModel (
    var objectId:String,
    var isDeleted:Boolean,
    var addDate:Long,
    var relatedDate: Long,
    var quantity:Float,
    val userId:String,
    var exerciseFactId:String)
