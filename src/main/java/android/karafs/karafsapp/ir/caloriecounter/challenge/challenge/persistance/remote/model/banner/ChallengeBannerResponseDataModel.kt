/*
 * Pairs a list of remote banner records with a Long updatedAt value from the response.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner

data class ChallengeBannerResponseDataModel(
    var updatedAt: Long,
    var banners: List<ChallengeBannerDetailResponseDataModel>
)
