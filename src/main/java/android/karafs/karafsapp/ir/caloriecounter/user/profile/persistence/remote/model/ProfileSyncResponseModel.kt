/*
 * Holds the user profile fields carried by a remote sync response, with every field declared
 * non-nullable, including each identifier.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model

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
    val registeredDate: Long
)
