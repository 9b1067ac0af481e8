/*
 * Pairs a list of challenges with the server's updatedAt timestamp.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote.model

data class ChallengeResponseModel(val updatedAt: Long, val challenges: List<ChallengeDetailResponseModel>)
