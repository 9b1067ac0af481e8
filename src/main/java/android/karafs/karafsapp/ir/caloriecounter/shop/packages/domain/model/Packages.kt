/*
 * Pairs a theme with a transaction id, a type and optional extra data.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model

data class Packages(
    var theme: Theme,
    var transactionId:String,
    var type: String,
    var typeData: Any? = null
)
