/*
 * Wire form of a user log: dates as epoch milliseconds, enums as constant names, and the id
 * defaulting to empty.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.model

data class UserLogRemoteModel(
    var objectId: String = "",
    var relatedDate: Long ,
    var birthdate: Long,
    var breastFeedingState:String,
    var sex: String,
    var height:Number,
    var activityLevel:String,
    var isRamadan:Boolean
)
