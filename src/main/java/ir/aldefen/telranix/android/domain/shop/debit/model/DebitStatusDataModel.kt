/*
 * Groups the direct-debit status result: the banks, two status flags, an image string, an Int
 * price and a package list. The package list may be null, so callers must handle that case apart
 * from an empty list.
 */
package ir.aldefen.telranix.android.domain.shop.debit.model

import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

data class DebitStatusDataModel(
    val bankList: List<DebitBankDataModel>,
    val userDirectDebitStatus: Boolean,
    val directDebitStatus: Boolean,
    val directDebitImage: String,
    val directDebitPrice: Int,
    val directDebitShopPackages : List<PackageDataModel>?
)
