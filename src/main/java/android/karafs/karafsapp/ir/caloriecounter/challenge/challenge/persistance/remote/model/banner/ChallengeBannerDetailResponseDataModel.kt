/*
 * Holds one banner as it comes from the remote API; only imageId may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner

data class ChallengeBannerDetailResponseDataModel(
    var objectId: String,
    var isDeleted: Boolean,
    var name: String,
    var challengeId: String,
    var imageId: String?,
    var description: String
)
