/*
 * Flat parameter form of a user log, with dates as Long values and breastfeeding state, sex and
 * activity level as strings.
 */
package ir.aldefen.telranix.android.domain.user.userlog.model

data class UserLogParamsModel(
    val objectId: String = "",
    val relatedDate: Long,

    val birthdate: Long,
    val breastFeedingState: String,
    val sex: String,
    val height: Number,
    val activityLevel: String,
    val isRamadan: Boolean
)
