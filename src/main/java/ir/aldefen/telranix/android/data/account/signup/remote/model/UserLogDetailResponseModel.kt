/*
 * Carries a user's dated profile details, such as birthdate, sex, height and activity level, as a
 * remote response.
 */
package ir.aldefen.telranix.android.data.account.signup.remote.model

data class UserLogDetailResponseModel(
    val objectId: String = "",
    val relatedDate: Long,
    val birthdate: Long,
    val breastFeedingState: String,
    val sex: String,
    val height: Number,
    val activityLevel: String,
    val isRamadan: Boolean,
)
