/*
 * Pairs a required user profile model with optional profile data.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

data class UserSyncResponseModel(
	val user: ProfileSyncResponseModel,
	val data: ProfileDataResponseModel?
)
