/*
 * Holds a shop package in its local form: the domain package's fields plus a payment type, with
 * the domain's shopPackageToken stored as transactionToken.
 */
package ir.aldefen.telranix.android.data.shop.packages.local.model

import ir.aldefen.telranix.android.domain.shop.packages.model.PriceInfoDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ThemeDataModel

data class PackageEntity(
    val id: String,
    val order: Int,
    val shopPackageName: String,
    val canApplyDiscount: Boolean,
    val shopPackageSubscriptionType: String,
    val shopPackagePaymentType: String,
    val priceInfo: PriceInfoDataModel,
    val theme: ThemeDataModel,
    val transactionToken: String
)
