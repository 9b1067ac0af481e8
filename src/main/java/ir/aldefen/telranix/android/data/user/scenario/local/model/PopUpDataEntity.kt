/*
 * Room row in table popup_data holding one popup's display text, pricing and purchase fields. Only
 * id and type are non-null; every other column may be stored as null.
 */
package ir.aldefen.telranix.android.data.user.scenario.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "popup_data")
data class PopUpDataEntity(
    @PrimaryKey val id: String,
    val name: String?,
    @SerializedName("mainHeader") val title: String?,
    @SerializedName("mainHeaderSubtitle") val subtitle: String?,
    val headerImageUrl: String?,
    val footerTitle: String?,
    val footerSubtitle: String?,
    val discountLabel: String?,
    val dismissButton: String?,
    val shopButton: Boolean?,
    val priceTitle: String?,
    val priceEachMonth: String?,
    val sku: String?,
    val transactionId: String?,
    val callToAction: String?,
    val outOfBox: String?,
    val type: String,
)
