/*
 * Wraps the profile returned by the server under a user field.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model

data class ProfileGetResponseModel(var user: ProfileRemoteModel)
