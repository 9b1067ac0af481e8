/*
 * Pairs an active flag with a list of package details; both are required.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model.inner

import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageDetailResponseModel

data class ShopPopupResponseModel(
    val isActive: Boolean,
    val data: List<PackageDetailResponseModel>
)
