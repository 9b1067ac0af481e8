/*
 * Carries one client package as the remote response gives it, with nullable terminals, description
 * and packagePrice; PackageRemoteMapper copies it field by field into ClientPackageDataModel.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote.model

data class ClientPackageResponseModel(
    val id: String,
    val terminals: List<Terminal>?,
    val name: String,
    val description: String?,
    val priority: Int,
    val isDefault: Boolean,
    val vatPercentage: Int,
    val vatAmount: Int,
    val priceBeforeVat: Int,
    val payablePrice: Int,
    val monthlyPrice: Double,
    val packagePrice: Int?,
    val saving: Int,
    val discountPercentage: Int,
    val skuId: String,
    val shopPackageToken: String
)
