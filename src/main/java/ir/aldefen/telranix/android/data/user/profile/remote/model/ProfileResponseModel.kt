/*
 * Holds a user's profile: identity and contact strings, optional diet and health settings,
 * pregnancy and breastfeeding state, body data and progress entries.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

/**
 * Of the nullable fields, only goal lacks a default and must always be passed; progressTracker
 * defaults to an empty list, not null.
 */
data class ProfileResponseModel(
    val phoneNumber: String,
    val email: String,
    val name: String,
    val userId: String,
    val imageId: String,
    val weightGoal: Float? = null,
    val method: String? = null,
    val difficulty: String? = null,
    val activityLevel: String? = null,
    val specialTypes: List<String>? = null,
    val diseases: List<String>? = null,
    val hatedFoods: List<String>? = null,
    val breastFeedingDate: String? = null,
    val pregnancyDate: String? = null,
    val pregnancyActive: Boolean? = null,
    val breastFeedingActive: Boolean? = null,
    val goal: UserGoal?,
    val birthDate: String,
    val sex: String,
    val height: Int,
    val isRamadan: Boolean,

    val progressTracker: List<ProgressTrackerResponse> = arrayListOf(),
)
