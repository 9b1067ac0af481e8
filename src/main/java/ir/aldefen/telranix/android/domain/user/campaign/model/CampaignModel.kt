/*
 * Holds one campaign's title texts, image, start and expiration Longs, and four nullable fields.
 */
package ir.aldefen.telranix.android.domain.user.campaign.model

data class CampaignModel(
    val title: String,
    val subtitle: String,
    val image: String,
    val expirationDate: Long,
    val startDate: Long,
    val url: String?,
    val page: String?,
    val action: String?,
    val sku: String?
)
