/*
 * Four activity levels, listed from lowest to highest, with ordinals 0 to 3 in that order.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model

enum class ActivityLevel {
    VERY_LOW,
    LOW,
    MODERATE,
    HIGH
}
