/*
 * Lists the pop-up kinds, covering offers, sales, gifts, trials and app updates.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

enum class PopUpType {
    OFFER, CAMPAIGN, FIRST_PAY_SALE, REGULAR_PAID, GIFT, TRIAL, FORCE_UPDATE, VOLUNTARY_UPDATE
}
