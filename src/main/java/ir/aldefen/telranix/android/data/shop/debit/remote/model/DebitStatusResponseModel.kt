/*
 * Debit status response read by DebitRemoteMapper; directDebitShopPackages alone is nullable, and
 * a null there reaches DebitStatusDataModel as null, not an empty list.
 */
package ir.aldefen.telranix.android.data.shop.debit.remote.model

import ir.aldefen.telranix.android.data.shop.packages.remote.model.PackageDetailResponseModel

data class DebitStatusResponseModel(
    val bankList: List<DebitStatusDetailResponseModel>,
    val userDirectDebitStatus: Boolean,
    val directDebitStatus: Boolean,
    val directDebitImage: String,
    val directDebitPrice: Int,
    val directDebitShopPackages: List<PackageDetailResponseModel>?
)
