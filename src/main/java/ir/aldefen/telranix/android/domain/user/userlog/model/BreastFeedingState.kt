/*
 * Breastfeeding state stored on a user log, including an inactive option.
 */
package ir.aldefen.telranix.android.domain.user.userlog.model

enum class BreastFeedingState {
    MILK_ONLY,
    MILK_AND_FOOD,
    INACTIVE
}
