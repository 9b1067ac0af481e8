/*
 * Request body that carries a start time as separate hour and minute integers.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner

data class ChallengeRequestBody(
    val startHour: Int,
    val startMinute: Int
)
