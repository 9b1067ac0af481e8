/*
 * Outgoing profile payload whose fields mirror the profile response, minus phone number and email.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

/**
 * Unset optional fields default to null, except diseases and hatedFoods, which default to an empty
 * list. progressTracker takes the output of mapFromDomainProgressTrackers.
 */
class ProfileRequestBody(
    val name: String,
    val imageId: String?,
    val method: String? = null,
    val difficulty: String? = null,
    val activityLevel: String? = null,
    val specialTypes: List<String>? = null,
    val diseases: List<String>? = mutableListOf(),
    val hatedFoods: List<String>? = mutableListOf(),
    val breastFeedingDate: String? = null,
    val pregnancyDate: String? = null,
    val pregnancyActive: Boolean? = null,
    val breastFeedingActive: Boolean? = null,
    val goal: UserGoal?,
    val birthDate: String,
    val sex: String,
    val height: Int,
    val isRamadan: Boolean,
    val progressTracker: List<ProgressTrackerResponse>? = null
)
