/*
 * Groups the market, version and code values of a packages request.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model

data class PackagesRequestModel(
    var market: String,
    var version: String,
    var code: String,
)
