/*
 * The action that prompted the rate-us popup; RateUsPopupFragment records each dismissal under one
 * of these.
 */
package ir.aldefen.telranix.android.redesign.features.feedback

enum class RateUsAfterWhat {
    Purchase, AddFoodLog, SetGoal
}
