/*
 * Builds the default split of a diet's daily calories across meals. generateMealRatios asks
 * getMealRatio for each meal's percentage. It passes that percentage and the total to
 * getMealMinCalorie and getMealMaxCalorie, which give a band 5 percent either side of the meal's
 * share. All six entries share one dietId made fresh for each call, and each entry has its own
 * random _id.
 */
package ir.aldefen.telranix.android.domain.diet

import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.MealType
import java.util.UUID

class DietHelperDomain {
    companion object{
        /**
         * The share is mealRatio percent of dietCalorie, and the max adds 5 percent of that share.
         * For example, ratio 20 with 2000 calories gives a share of 400, so the max is 420.
         */
        private fun getMealMaxCalorie(mealRatio: Float, dietCalorie: Int): Float {
            val tdee = mealRatio * dietCalorie / 100
            return tdee + 5 * tdee / 100
        }

        /**
         * Uses the same share as the max but takes 5 percent off it, so ratio 20 with 2000
         * calories gives 380. Zero calories make both bounds 0. Negative calories make min larger
         * than max.
         */
        private fun getMealMinCalorie(mealRatio: Float, dietCalorie: Int): Float {
            val tdee = mealRatio * dietCalorie / 100
            return tdee - 5 * tdee / 100
        }

        /**
         * Percent of daily calories for each meal. For the six meals built below, the values add
         * up to 100: 20 + 10 + 35 + 10 + 20 + 5.
         */
        private fun getMealRatio(mealType: MealType): Float {
            return when (mealType) {
                MealType.BREAKFAST -> {
                    20F
                }
                MealType.LUNCH -> {
                    35F
                }
                MealType.DINNER -> {
                    20F
                }
                MealType.SNACK1, MealType.SNACK2 -> {
                    10F
                }
                else -> {
                    // Any type not listed above falls here, including SNACK3 as used below.
                    5F
                }
            }
        }

        /**
         * Returns the entries in a fixed order: breakfast, snack1, lunch, snack2, dinner, snack3.
         * Each entry has type normal and a Persian meal label. Two calls never give the same ids,
         * so results from separate calls cannot be matched by id.
         */
        fun generateMealRatios(dietCalorie: Int): List<DietMealRatioDomain> {

            // Random for each call and not taken from any argument.
            val dietId = UUID.randomUUID().toString()

            return mutableListOf(
                DietMealRatioDomain(
                    _id = UUID.randomUUID().toString(),
                    meal = MealType.BREAKFAST,
                    ratio = getMealRatio(MealType.BREAKFAST),
                    dietId = dietId,
                    type = "normal",
                    meal_txt = "صبحانه",
                    min = getMealMinCalorie(
                        getMealRatio(MealType.BREAKFAST),
                        dietCalorie
                    ),
                    max = getMealMaxCalorie(
                        getMealRatio(MealType.BREAKFAST),
                        dietCalorie
                    )
                ),
                DietMealRatioDomain(
                    _id = UUID.randomUUID().toString(),
                    meal = MealType.SNACK1,
                    ratio = getMealRatio(MealType.SNACK1),
                    dietId = dietId,
                    type = "normal",
                    meal_txt = "میان‌وعده اول",
                    min = getMealMinCalorie(getMealRatio(MealType.SNACK1), dietCalorie),
                    max = getMealMaxCalorie(getMealRatio(MealType.SNACK1), dietCalorie)
                ),
                DietMealRatioDomain(
                    _id = UUID.randomUUID().toString(),
                    meal = MealType.LUNCH,
                    ratio = getMealRatio(MealType.LUNCH),
                    dietId = dietId,
                    type = "normal",
                    meal_txt = "ناهار",
                    min = getMealMinCalorie(getMealRatio(MealType.LUNCH), dietCalorie),
                    max = getMealMaxCalorie(getMealRatio(MealType.LUNCH), dietCalorie)
                ),
                DietMealRatioDomain(
                    _id = UUID.randomUUID().toString(),
                    meal = MealType.SNACK2,
                    ratio = getMealRatio(MealType.SNACK2),
                    dietId = dietId,
                    type = "normal",
                    meal_txt = "میان‌وعده دوم",
                    min = getMealMinCalorie(getMealRatio(MealType.SNACK2), dietCalorie),
                    max = getMealMaxCalorie(getMealRatio(MealType.SNACK2), dietCalorie)
                ),
                DietMealRatioDomain(
                    _id = UUID.randomUUID().toString(),
                    meal = MealType.DINNER,
                    ratio = getMealRatio(MealType.DINNER),
                    dietId = dietId,
                    type = "normal",
                    meal_txt = "شام",
                    min = getMealMinCalorie(getMealRatio(MealType.DINNER), dietCalorie),
                    max = getMealMaxCalorie(getMealRatio(MealType.DINNER), dietCalorie)
                ),
                DietMealRatioDomain(
                    _id = UUID.randomUUID().toString(),
                    meal = MealType.SNACK3,
                    ratio = getMealRatio(MealType.SNACK3),
                    dietId = dietId,
                    type = "normal",
                    meal_txt = "میان‌وعده سوم",
                    min = getMealMinCalorie(getMealRatio(MealType.SNACK3), dietCalorie),
                    max = getMealMaxCalorie(getMealRatio(MealType.SNACK3), dietCalorie)
                )
            )
        }
    }
}
