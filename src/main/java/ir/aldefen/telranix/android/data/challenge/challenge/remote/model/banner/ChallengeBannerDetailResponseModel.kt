/*
 * Holds one banner entry as parsed from the server, with an optional image id.
 */
package ir.aldefen.telranix.android.data.challenge.challenge.remote.model.banner

data class ChallengeBannerDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val name: String,
    val challengeId: String,
    val imageId: String?,
    val description: String,
)
