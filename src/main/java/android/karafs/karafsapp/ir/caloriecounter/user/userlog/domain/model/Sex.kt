/*
 * Enumerates the two sex values, male and female, that this domain model uses.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model

enum class Sex {
    MALE,
    FEMALE
}
