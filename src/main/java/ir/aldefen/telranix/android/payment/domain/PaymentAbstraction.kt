package ir.aldefen.telranix.android.payment.domain

/**
 * Abstract, so only subclasses can be instantiated.
 */
abstract class PaymentAbstraction
