/*
 * Declares three kinds of offer as enum constants.
 */
package android.karafs.karafsapp.ir.caloriecounter.notification

enum class OfferType {
    OFFER,
    CAMPAIGN,
    FIRST_PAY_SALE
}
