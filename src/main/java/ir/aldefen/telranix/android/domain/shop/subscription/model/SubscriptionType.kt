/*
 * Subscription levels, each paired with its string value.
 */
package ir.aldefen.telranix.android.domain.shop.subscription.model

enum class SubscriptionType(val value: String) {
    REGULAR("regular"), PRO("pro");

    companion object {
        fun getByValue(value: String): SubscriptionType {
            // Any string other than exactly "pro", including "PRO", maps to REGULAR.
            return entries.firstOrNull { it.value == value } ?: REGULAR
        }
    }
}
