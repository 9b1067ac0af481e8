/*
 * Derives a day's burnt, gained and net calories from its food, exercise and step totals.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet.model

// Model for a day's calorie data
data class DayCalorieData(
    private val foodLogCalorie: Float,
    val exerciseLogCalorie: Float,
    val stepCalorie: Float,
) {
    fun getBurntCalorie() = exerciseLogCalorie + stepCalorie
    fun getGainedCalorie() = foodLogCalorie
    /**
     * Net intake is food minus exercise and steps: food 2000, exercise 300 and steps 200 give
     * 1500, and the result is negative when burning exceeds eating.
     */
    fun getPureCalorie() = getGainedCalorie() - getBurntCalorie()
}
