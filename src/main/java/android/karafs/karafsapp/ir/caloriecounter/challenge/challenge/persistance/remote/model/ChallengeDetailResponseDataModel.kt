/*
 * Holds one challenge as the remote response describes it; ChallengeRemoteMapper copies each field
 * into a domain Challenge, renaming imageId to image on the way.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model

import java.util.Date

data class ChallengeDetailResponseDataModel(
    var objectId: String,
    var isDeleted: Boolean,
    var isPremium: Boolean,

    var name: String,
    var type: String,
    var startDate: Date,
    var endDate: Date,
    var imageId: String,
    var description: String,
    var challengeCategories: List<String>,
    var order: Int,
    var registered: Boolean,
    var registeredCount: Int,

    val isFasting:Boolean,
    val isCurrentFasting:Boolean,
    val fastingHour:Int
)
