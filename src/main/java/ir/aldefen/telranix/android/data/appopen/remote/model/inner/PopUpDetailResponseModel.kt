/*
 * Holds one pop-up's details as read-only values and gets equality and copy from being a data
 * class; only id and type must be given, while every other field defaults to null.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model.inner

/**
 * shopButton is the only field that is not text, a nullable Boolean, so null, true and false are
 * three separate states.
 */
data class PopUpDetailResponseModel(
    val id: String,
    val name: String? = null,
    val mainHeader: String? = null,
    val mainHeaderSubtitle: String? = null,
    val headerImageUrl: String? = null,
    val footerTitle: String? = null,
    val footerSubtitle: String? = null,
    val discountLabel: String? = null,
    val dismissButton: String? = null,
    val shopButton: Boolean? = null,
    val priceTitle: String? = null,
    val priceEachMonth: String? = null,
    val sku: String? = null,
    val transactionId: String? = null,
    val callToAction: String? = null,
    val outOfBox: String? = null,
    val type: String
)
