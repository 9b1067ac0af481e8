/*
 * Three breastfeeding states: milk only, milk with food, or inactive.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model

enum class BreastFeedingState {
    MILK_ONLY,
    MILK_AND_FOOD,
    INACTIVE
}
