/*
 * Remote response holding the goal, two nullable calorie values and the difficulty options.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.difficulty

data class DifficultyResponse(
    var dietWeightFixCalorie: Int?,
    var calorieMeterWeightFixCalorie: Int?,
    var goal: String,
    var calories: List<Difficulty>
)
