/*
 * Wraps a batch of challenge details together with an updatedAt value.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model

data class ChallengeResponseDataModel(
    var updatedAt: Long,
    var challenges: List<ChallengeDetailResponseDataModel>
    )
