/*
 * Lists eight pop-up kinds, in declaration order.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

enum class PopUpType {
    OFFER,
    CAMPAIGN,
    FIRST_PAY_SALE,
    REGULAR_PAID,
    GIFT,
    TRIAL,
    FORCE_UPDATE,
    VOLUNTARY_UPDATE,
}
