/*
 * Wraps a subscription response's theme string and its list of package entries.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model

data class SubscriptionResponseDataModel(
    var theme: String,
    var packages: List<SubscriptionDetailResponseDataModel>
)
