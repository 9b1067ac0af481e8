/*
 * One bank entry; the mapper copies all three strings into DebitBankDataModel.
 */
package ir.aldefen.telranix.android.data.shop.debit.remote.model

data class DebitStatusDetailResponseModel(
    val code: String,
    val logo: String,
    val name: String
)
