/*
 * Records one day of a diet, keyed by the diet's id and flagging whether it is a cheat day.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DietDayLogDomain(
    var dietId: String,
    var day: String,
    var isCheatDay: Boolean
)
