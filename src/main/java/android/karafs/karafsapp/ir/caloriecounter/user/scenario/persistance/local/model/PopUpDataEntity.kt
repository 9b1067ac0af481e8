/*
 * Immutable record of a pop-up's text, header image URL, price and purchase fields. Only id and
 * type are required, and every other field defaults to null.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model

import com.google.gson.annotations.SerializedName

data class PopUpDataEntity(

    val id: String,
    val name: String? = null,
    @SerializedName(value = "mainHeader")
    val title: String? = null,
    @SerializedName(value = "mainHeaderSubtitle")
    val subtitle: String? = null,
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
