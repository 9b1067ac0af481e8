/*
 * Wraps a server banner list together with its updatedAt timestamp.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner

data class ChallengeBannerResponseModel(
    val updatedAt: Long,
    val banners: List<ChallengeBannerDetailResponseModel>
)
