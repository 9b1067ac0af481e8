/*
 * Pairs an isActive flag with a list of PackageDataModel entries.
 */
package ir.aldefen.telranix.android.domain.shop.packages.model

data class ShopPopupModel(
    val isActive: Boolean,
    val data: List<PackageDataModel>,
)
