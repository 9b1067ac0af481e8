/*
 * Campaign details: display texts, an image, start and expiration times as Long values, and an
 * optional url, page, action and sku.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model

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
