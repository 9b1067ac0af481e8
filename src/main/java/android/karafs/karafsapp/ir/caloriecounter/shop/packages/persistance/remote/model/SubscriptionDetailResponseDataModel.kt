/*
 * Holds one package entry of a subscription response: theme, transaction id, type string and
 * optional untyped extra data.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model

import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Theme

data class SubscriptionDetailResponseDataModel(
    var theme: Theme,
    var transactionId: String,
    var type: String,
    var typeData: Any? = null
)
