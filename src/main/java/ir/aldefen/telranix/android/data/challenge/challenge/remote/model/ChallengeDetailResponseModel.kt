/*
 * Holds one challenge as the API returns it, with the same fields that ChallengeRemoteMapper
 * copies one for one into the domain Challenge.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote.model

import java.util.Date

data class ChallengeDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val isPremium: Boolean,
    val name: String,
    val type: String,
    val startDate: Date,
    val endDate: Date,
    val imageId:String,
    val description: String,
    val challengeCategories: List<String>,
    val order: Int,
    val registered: Boolean,
    val registeredCount: Int,
    val isFasting: Boolean,
    val isCurrentFasting: Boolean,
    val fastingHour: Int
)
