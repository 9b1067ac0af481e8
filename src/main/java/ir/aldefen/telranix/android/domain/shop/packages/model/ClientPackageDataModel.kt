package ir.aldefen.telranix.android.domain.shop.packages.model

import java.io.Serializable

/**
 * A package offered to this client, with its price broken down into VAT and payable amount, and
 * the payment terminals that accept it. packagePrice is null when the server sends none;
 * isSelected is the shop list's selection.
 */
data class ClientPackageDataModel(
    val id: String,
    val terminals: List<Terminal>?,
    val name: String,
    val description: String?,
    val priority: Int,
    val isDefault: Boolean,
    val packagePrice: Int?,
    val priceBeforeVat: Int,
    val vatPercentage: Int,
    val vatAmount: Int,
    val payablePrice: Int,
    val monthlyPrice: Double,
    val saving: Int,
    val discountPercentage: Int,
    val skuId: String,
    val shopPackageToken: String,
    var isSelected: Boolean = false
) : Serializable
