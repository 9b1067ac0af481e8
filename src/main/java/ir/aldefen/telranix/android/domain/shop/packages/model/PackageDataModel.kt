package ir.aldefen.telranix.android.domain.shop.packages.model

import java.io.Serializable

/**
 * A shop package as listed in the shop and its popups. shopPackageToken is the server's
 * transaction token for buying this package.
 */
data class PackageDataModel(
    val id: String,
    val shopPackageToken: String,
    val order: Int,
    val shopPackageName: String,
    val canApplyDiscount: Boolean,
    val shopPackageSubscriptionType: String,
    val priceInfo: PriceInfoDataModel,
    val theme: ThemeDataModel
) : Serializable
