/*
 * Plain campaign record: id and startDate default to zero, while url, page, _action and sku may be
 * null.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.model

data class CampaignEntity (
    val id: Int = 0,
    val title: String,
    val subtitle: String,
    val image: String,
    val expirationDate: Long,
    val startDate: Long = 0L,
    val url: String?,
    val page: String?,
    val _action: String?,
    val sku: String?
)
