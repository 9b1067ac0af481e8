package ir.aldefen.telranix.android.redesign.analytics.shop

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.analytics.signup.analyticsValue
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType

/**
 * RudderStack event builders for the paywall purchase funnel.
 *
 * Event names and property keys are kept in this object.
 */
object PaywallAnalytics {

    /** "Shop Opened" with the source derived from [from]. */
    fun shopOpened(from: TrackingSource) {
        RudderEventLogger.log(
            name = "Shop Opened",
            properties = hashMapOf<String, Any>("source" to from.analyticsValue()),
        )
    }

    /**
     * AFTER_REGISTER always reports "after_registration" whatever [from] is; other feature types
     * report the tracking source.
     */
    private fun source(featureType: ShopFeatureType, from: TrackingSource): String = when (featureType) {
        ShopFeatureType.AFTER_REGISTER -> "after_registration"
        else -> from.analyticsValue()
    }

    /** "Paywall Viewed" with the source, popup type, [design] and feature. */
    fun viewed(
        featureType: ShopFeatureType,
        from: TrackingSource,
        design: String,
    ) {
        // "paywall_type" is always "popup". "feature" is the ShopFeatureType constant name in
        // lower case, so renaming a constant changes the reported value.
        RudderEventLogger.log(
            name = "Paywall Viewed",
            properties = hashMapOf<String, Any?>(
                "source" to source(featureType, from),
                "paywall_type" to "popup",
                "design" to design,
                "feature" to featureType.name.lowercase(),
            )as HashMap<String, Any>,
        )
    }

    /** "Paywall Dismissed"; not sent for [ShopFeatureType.AFTER_REGISTER]. */
    fun dismissed(featureType: ShopFeatureType, from: TrackingSource) {
        // AFTER_REGISTER dismissals are never sent. Other types reuse the string overload with the
        // source derived above.
        if (featureType == ShopFeatureType.AFTER_REGISTER) return
        dismissed(source(featureType, from))
    }

    /** "Plan Selected" with the plan id, price, currency and a non-blank plan name. */
    fun planSelected(planId: String, planName: String?, price: Int) {
        RudderEventLogger.log(
            name = "Plan Selected",
            properties = hashMapOf<String, Any>(
                "plan_id" to planId,
                "currency" to "IRT",
            ).apply {
                // Price is always sent, with currency fixed to "IRT". A null or blank plan name
                // leaves "plan_name" out.
                price.let { put("price", it) }
                planName?.takeIf { it.isNotBlank() }?.let { put("plan_name", it) }
            },
        )
    }

    /** "Payment Initiated" with the plan properties, [paymentType] and optional terminal details. */
    fun paymentInitiated(
        planId: String,
        planName: String?,
        price: Number,
        paymentType: String,
        terminalId: String? = null,
        terminalName: String? = null,
    ) {
        RudderEventLogger.log(
            name = "Payment Initiated",
            properties = plan(planId, planName, price).apply {
                put("payment_type", paymentType)
                // Terminal details are added only when non-null; blank strings are still sent,
                // unlike plan_name.
                terminalId?.let { put("terminal_id", it) }
                terminalName?.let { put("terminal_name", it) }
            },
        )
    }

    /** "Payment Returned"; `transaction_id` is included only for a non-blank [storePurchaseToken]. */
    fun paymentReturned(storePurchaseToken: String?) {
        RudderEventLogger.log(
            name = "Payment Returned",
            properties = hashMapOf<String, Any?>().apply {
                // A null or blank token leaves "transaction_id" out; the event is still sent.
                storePurchaseToken?.takeIf { it.isNotBlank() }?.let { put("transaction_id", it) }
            } as HashMap<String, Any>,
        )
    }

    /**
     * Builds the plan keys shared with planSelected: plan_id, price, currency "IRT" and a
     * non-blank plan_name.
     */
    private fun plan(planId: String, planName: String?, price: Number?): HashMap<String, Any> = hashMapOf<String, Any?>(
        "plan_id" to planId,
        "price" to price,
        "currency" to "IRT",
    ).apply {
        planName?.takeIf { it.isNotBlank() }?.let { put("plan_name", it) }
    } as HashMap<String, Any>

    /**
     * Used when the caller already has the source string; sends the same event name as the typed
     * overload.
     */
    fun dismissed(source: String) {
        RudderEventLogger.log(
            name = "Paywall Dismissed",
            properties = hashMapOf<String, Any>("source" to source),
        )
    }
}
