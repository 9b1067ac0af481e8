/*
 * Remote model of one difficulty option, with nullable diet and calorieMeter values.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.difficulty

data class Difficulty(
    var title: String,
    var description: String,
    var diet: Int?,
    var calorieMeter: Int?,
    var difficulty: String
)
