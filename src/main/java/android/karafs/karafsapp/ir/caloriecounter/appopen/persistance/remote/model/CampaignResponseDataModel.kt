/*
 * One campaign entry from the app-open response; only url, page, action and sku may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model

data class CampaignResponseDataModel(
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
