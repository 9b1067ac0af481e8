/*
 * Holds nullable goal targets for weight, steps, water and activity.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

data class UserGoal(
	val weight: Float?,
	val step: Int?,
	val water: Int?,
	val activity: Int?,
)
