/*
 * Holds one diet day's label, id, cheat-day flag and meals.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class Day(
    var day: String,
    var _id: String,
    var isCheatDay: Boolean,
    var meals: List<Meal>,
)
