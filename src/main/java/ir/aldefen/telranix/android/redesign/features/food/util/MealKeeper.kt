package ir.aldefen.telranix.android.redesign.features.food.util

/**
 * Utility object for managing the current meal name.
 *
 * This object is a simple singleton that holds the name of the current meal.
 * You can retrieve the name by calling `getMealName()`.
 */
object MealKeeper {

    // Variable to hold the name of the current meal
    private var mealName: String = ""

    /**
     * Retrieves the name of the current meal.
     *
     * This function returns the meal name stored in the `MealKeeper` object.
     *
     * @return The name of the current meal as a string.
     */
    fun getMealName() = mealName
}
