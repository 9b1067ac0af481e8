/*
 * Carries one package's remote detail, with nested price and theme parts, which
 * PackageRemoteMapper turns into PackageDataModel.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote.model

data class PackageDetailResponseModel(
    val id: String,
    val shopPackageName: String,
    val order: Int,
    val canApplyDiscount: Boolean,
    val transactionToken: String,
    val priceInfo: PriceInfoResponseModel,
    val theme: ThemeResponseModel,
    val shopPackageSubscriptionType: String
)
