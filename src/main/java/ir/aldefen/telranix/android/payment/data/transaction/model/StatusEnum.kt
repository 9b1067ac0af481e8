/*
 * Two lowercase status constants, success and failed.
 */
package ir.aldefen.telranix.android.payment.data.transaction.model

enum class StatusEnum  {
    success , failed
}
