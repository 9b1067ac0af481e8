/*
 * Holds the user profile returned by a profile sync as an immutable data class. Diet preferences
 * and pregnancy or breastfeeding fields default to null when absent, and progressTracker defaults
 * to an empty list.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

/**
 * goal is nullable but has no default, so every constructor call must still pass it, even as null.
 */
data class ProfileSyncResponseModel(
    val objectId: String,
    val phoneNumber: String,
    val email: String,
    val googleId: String,
    val name: String,
    val imageId: String,
    val telranixSignupCompleted: Boolean,
    val isMigrated: Boolean,
    val legacyId: String,
    val registeredDate: Long,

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
    val progressTracker: List<ProgressTrackerResponse> = ArrayList()

)
