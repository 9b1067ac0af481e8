/*
 * Carries a start hour and minute as a request payload.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner

data class ChallengeRequestBody(
    val startHour: Int,
    val startMinute : Int
)
