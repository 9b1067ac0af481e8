/*
 * Holds one campaign's fields as an immutable value, with its start and expiration dates kept as
 * raw Long numbers.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model.inner

/**
 * The four trailing fields (url, page, action and sku) are nullable, so a reader must handle each
 * one being absent.
 */
data class CampaignResponseModel(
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
