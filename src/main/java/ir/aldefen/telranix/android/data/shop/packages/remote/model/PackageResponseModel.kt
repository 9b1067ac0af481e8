/*
 * Holds the package list from a remote response, where the whole list may be null.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote.model

data class PackageResponseModel(
    val packages: List<PackageDetailResponseModel>?
)
