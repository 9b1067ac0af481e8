/*
 * Payment methods, each paired with the string value it maps to.
 */
package ir.aldefen.telranix.android.domain.shop.subscription

enum class PaymentType(val value: String) {
    REGULAR("regular"), BAZAAR_DIRECT_PAY("bazaarDirectPay"), SNAP_PAY("snapPay");

    companion object {
        fun getByValue(value: String): PaymentType {
            // Matching is exact and case-sensitive, so "SnapPay" yields REGULAR, not SNAP_PAY.
            return entries.firstOrNull { it.value == value } ?: REGULAR
        }
    }
}
