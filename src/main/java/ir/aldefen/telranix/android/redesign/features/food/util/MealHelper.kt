package ir.aldefen.telranix.android.redesign.features.food.util

import android.content.Context
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R

/**
 * Utility class for handling meal-related operations.
 *
 * This class provides static methods to get meal information based on meal name or meal string.
 */
sealed class MealHelper {
    companion object {

        /**
         * Returns the Meal object corresponding to the provided meal string.
         *
         * The function maps a string (representing the meal type) to the corresponding `Meal` enum value.
         *
         * @param meal A string representing the meal type (e.g., "breakfast", "lunch").
         * @return The corresponding `Meal` enum value. Defaults to `Meal.SNACK` if the meal string is unrecognized.
         */
        fun getMealByString(meal: String): Meal {
            // The match is exact and case-sensitive. "snack" and any unrecognized string, such as
            // "Lunch", both give SNACK.
            return when (meal) {
                "breakfast" -> Meal.BREAKFAST
                "lunch" -> Meal.LUNCH
                "dinner" -> Meal.DINNER
                "snack1" -> Meal.SNACK1
                "snack2" -> Meal.SNACK2
                "snack3" -> Meal.SNACK3
                "snack" -> Meal.SNACK
                else -> Meal.SNACK
            }
        }

        /**
         * Returns the name of the meal as a string.
         *
         * The function maps a `Meal` enum value to a corresponding Persian name (e.g., breakfast, lunch).
         *
         * @param meal The `Meal` enum value for which the name is required.
         * @return The name of the meal as a string.
         */
        fun getMealName(meal: Meal): String {
            // This when has no else, so adding a Meal constant fails compilation here until it is
            // mapped. The names are fixed literals rather than string resources, so they stay the
            // same whatever the device language.
            return when (meal) {
                Meal.BREAKFAST -> "\u0635\u0628\u062d\u0627\u0646\u0647"
                Meal.LUNCH -> "\u0646\u0627\u0647\u0627\u0631"
                Meal.DINNER -> "\u0634\u0627\u0645"
                // All four snack constants share this one label.
                Meal.SNACK, Meal.SNACK1, Meal.SNACK2, Meal.SNACK3 -> "\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647"
            }
        }

        /**
         * Returns the meal name in the context of Ramadan based on whether it's Ramadan or not.
         *
         * If it's Ramadan, breakfast is named Sahari and every other meal Eftar. Otherwise, it returns the regular meal names.
         *
         * @param context The context used to get string resources.
         * @param isRamadan A boolean indicating whether the meal is during Ramadan.
         * @param meal The `Meal` enum value for which the name is required.
         * @return The name of the meal as a string.
         */
        fun getRamadanMealName(context: Context, isRamadan: Boolean, meal: Meal): String {
            // During Ramadan, only BREAKFAST maps to sahari; lunch, dinner and every snack map to
            // eftar.
            return if (isRamadan) {
                if (meal == Meal.BREAKFAST) context.getString(R.string.sahari)
                else context.getString(R.string.eftar)
            } else {
                // The else covers SNACK, SNACK1 to SNACK3, and any constant added later.
                when (meal) {
                    Meal.BREAKFAST -> context.getString(ir.aldefen.telranix.android.redesign.R.string.breakfast)
                    Meal.LUNCH -> context.getString(ir.aldefen.telranix.android.redesign.R.string.lunch)
                    Meal.DINNER -> context.getString(ir.aldefen.telranix.android.redesign.R.string.dinner)
                    else -> context.getString(ir.aldefen.telranix.android.redesign.R.string.snack)
                }
            }
        }

    }
}
