/*
 * Base for payment providers, with one purchase call taking SKU, source, transaction id and
 * consumable flag.
 */
package ir.aldefen.telranix.android.payment.domain

abstract class PaymentAbstraction {
    abstract fun doPurchase(sku: String, source: String, transactionId: String, isConsumable: Boolean)
}
