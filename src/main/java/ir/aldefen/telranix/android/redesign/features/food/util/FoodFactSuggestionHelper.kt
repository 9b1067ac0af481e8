/*
 * Builds daily nutrient targets from a calorie target and a user profile, scales each by a
 * coefficient, and pairs them with averages of logged food facts. getFourFirstSuggestionList gives
 * only the calorie, protein, carbohydrate and fat targets as MacroModel items, while
 * getSuggestions gives seventeen FoodFactWithSuggestionModel items whose first four targets use
 * the same formulas. Both functions are independent and read no shared state, so they can be
 * called in any order. Each call builds and returns a new list.
 */
package ir.aldefen.telranix.android.redesign.features.food.util

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactWithSuggestionModel
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel
import kotlin.math.roundToInt

/**
 * Helper class that provides functionality to generate nutrition suggestions based on user data.
 *
 * The `FoodFactSuggestionHelper` class calculates personalized nutritional recommendations, such as calorie, protein, carbohydrate, fat, and other nutrients' suggestions, based on a user's age, sex, breastfeeding status, and other factors.
 */
sealed class FoodFactSuggestionHelper {
    /**
     * The functions sit in the companion, so they are called on the class name and need no
     * instance.
     */
    companion object {

        /**
         * Each Number is turned into a Double first, so Float and Int fields average the same way.
         * roundToInt takes ties upward, so an average of 2.5 gives 3.
         */
        private fun Iterable<Number>.roundedAverage(): Int {
            val values = map { it.toDouble() }
            // The empty check comes first because average() of an empty list is NaN, and
            // roundToInt throws on NaN.
            return if (values.isEmpty()) 0 else values.average().roundToInt()
        }

        /**
         * Returns a list of the first four nutrition suggestions (calories, protein, carbohydrates, and fat), based on the user's calorie target.
         *
         * @param calorie The user's calorie target.
         * @param coefficient The factor all suggested amounts are scaled by.
         * @return A list of 4 `MacroModel` items for macronutrient suggestions.
         */
        fun getFourFirstSuggestionList(calorie: Float, coefficient: Float): List<MacroModel> {
            // Entries are added in a fixed order, calorie, protein, carbohydrate and fat, which
            // matches the first four entries of getSuggestions.
            val suggestionList = mutableListOf<MacroModel>()
            // The calorie entry has a null unit and the target calorie times coefficient, so 2000
            // and 1.5 give 3000.
            suggestionList.add(
                MacroModel(
                    R.string.calorie,
                    null,
                    (calorie * coefficient).roundToInt(),
                    R.drawable.ic_calorie_2,
                    75,
                    R.color.metric_calories
                )
            )
            // The coefficient is applied after the division, so calorie 2000 and coefficient 1
            // give 3 * 2000 / 80 = 75 grams.
            suggestionList.add(
                MacroModel(
                    R.string.protein,
                    R.string.unit_grams,
                    (3 * calorie / 80 * coefficient).roundToInt(),
                    R.drawable.ic_protein,
                    75,
                    R.color.icon_protein
                )
            )
            // With calorie 2000 and coefficient 1 this is 11 * 2000 / 80 = 275 grams.
            suggestionList.add(
                MacroModel(
                    R.string.carbohydrate,
                    R.string.unit_grams,
                    (11 * calorie / 80 * coefficient).roundToInt(),
                    R.drawable.ic_carbohydrate,
                    75,
                    R.color.metric_carbs
                )
            )
            // With calorie 2000 this is 66.67, which rounds to 67. With coefficient 0.5 it is
            // 33.33, which rounds to 33.
            suggestionList.add(
                MacroModel(
                    R.string.fat,
                    R.string.unit_grams,
                    (calorie / 30 * coefficient).roundToInt(),
                    R.drawable.ic_fat,
                    75,
                    R.color.metric_fat
                )
            )
            // The list always holds exactly four items, whatever the input values.
            return suggestionList
        }

        /**
         * Generates a list of nutritional suggestions based on various parameters such as calorie, age, sex, breastfeeding status and a scaling coefficient.
         *
         * This function gathers suggestions for key nutrients such as calories, protein, carbohydrates, fat, sugar, sodium, and others based on the user's details.
         *
         * @param logs A list of food log items containing nutrition data (calories, protein, carbohydrates, etc.) for the user.
         * @param calorie The target calorie intake for the user.
         * @param age The age of the user.
         * @param sex The sex of the user (male, female, etc.).
         * @param isBreastFeeding A boolean indicating whether the user is breastfeeding.
         * @param coefficient The factor all suggested amounts are scaled by.
         * @return A list of `FoodFactWithSuggestionModel` with nutrition titles, average values, and recommended suggestions.
         */
        fun getSuggestions(
            logs: List<FoodLogWithFoodData>,
            calorie: Float,
            age: Int,
            sex: Sex,
            isBreastFeeding: Boolean,
            coefficient: Float
        ): List<FoodFactWithSuggestionModel> {
            // Seventeen entries are always added in this fixed order, whatever the logs or profile
            // hold. A target that does not apply to the profile shows up as 0, and the entry is
            // not left out.
            val suggestionList = mutableListOf<FoodFactWithSuggestionModel>()
            // An average with no values to read, such as from an empty logs list, is given as 0.
            suggestionList.add(
                FoodFactWithSuggestionModel(R.string.calorie,
                    logs.map {
                        // Calorie is read with map, so every log counts. The nutrients below use
                        // mapNotNull, so they average only the logs that carry a value, and they
                        // give 0 when no log does.
                        it.foodFact.calorie
                    }.roundedAverage(),
                    R.string.calorie,
                    null,
                    (calorie * coefficient).roundToInt()
                )
            )

            // This formula is the same as the protein formula in getFourFirstSuggestionList, so
            // the two lists agree. Changing only one of them makes their targets differ.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.protein,
                    logs.mapNotNull {
                        it.foodFact.protein
                    }.roundedAverage(),
                    R.string.unit_grams,
                    null,
                    (3 * calorie / 80 * coefficient).roundToInt()
                )
            )
            // The operands are written in another order than in getFourFirstSuggestionList, but
            // the formula is the same, 11 * calorie / 80 scaled.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.carbohydrate,
                    logs.mapNotNull {
                        it.foodFact.carbohydrate
                    }.roundedAverage(),
                    R.string.unit_grams,
                    null,
                    (calorie * 11 / 80 * coefficient).roundToInt()
                )
            )
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.fat,
                    logs.mapNotNull {
                        it.foodFact.fat
                    }.roundedAverage(),
                    R.string.unit_grams,
                    null,
                    (calorie / 30 * coefficient).roundToInt()
                )
            )

            // With calorie 2000 and coefficient 1, sugar is 2000 / 40 = 50 grams.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.add_new_food_fragment_sugar_title,
                    logs.mapNotNull {
                        it.foodFact.sugar
                    }.roundedAverage(),
                    R.string.unit_grams,
                    null,
                    ((calorie / 40) * coefficient).roundToInt()
                )
            )
            // Sodium is the only entry whose fourth argument depends on age. Age 50 gives 1500 and
            // 2000, and age 51 gives null and 1300. With age 30 and coefficient 0.5 the values are
            // 750 and 1000.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.add_new_food_fragment_sodium_title,
                    logs.mapNotNull {
                        it.foodFact.sodium
                    }.roundedAverage(),
                    R.string.unit_milli_gram,
                    if (age <= 50) (1500 * coefficient).roundToInt() else null,
                    if (age <= 50) (2000 * coefficient).roundToInt()
                    else (1300 * coefficient).roundToInt()
                )
            )

            // Cholesterol does not use calorie or the profile, only 200 times the coefficient.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.add_new_food_fragment_cholesterol_title,
                    logs.mapNotNull {
                        it.foodFact.cholesterol
                    }.roundedAverage(),
                    R.string.unit_milli_gram,
                    null,
                    (200 * coefficient).roundToInt()
                )
            )

            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.add_new_food_fragment_calcium_title,
                    logs.mapNotNull {
                        it.foodFact.calcium
                    }.roundedAverage(),
                    R.string.unit_milli_gram,
                    null,
                    if (!isBreastFeeding) {
                        // The when takes the first range that matches, so age 12 gets 1300 even
                        // though it also lies in the second range. Age 5 falls into the second
                        // range and gets 1000, and age 60 gets 1200.
                        when (age) {
                            in 9..18 -> (1300 * coefficient).roundToInt()
                            in Int.MIN_VALUE..50 -> (1000 * coefficient).roundToInt()
                            in 51..Int.MAX_VALUE -> (1200 * coefficient).roundToInt()
                            else -> 0
                        }
                    } else {
                        // For breastfeeding users the target depends only on age: 18 gets 1300, 19
                        // gets 1000. There is no lower age bound.
                        if (age <= 18) {
                            (1300 * coefficient).roundToInt()
                        }
                        else {
                            (1000 * coefficient).roundToInt()
                        }
                    }
                )
            )

            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.add_new_food_fragment_iron_title,
                    logs.mapNotNull {
                        it.foodFact.iron
                    }.roundedAverage(),
                    R.string.unit_milli_gram,
                    null,
                    if (!isBreastFeeding) {
                        // Ages below 9 reach the else branch and get 0. For ages 14 to 50, any sex
                        // value other than MALE takes the higher figure, so a 25-year-old female
                        // gets 18.
                        when (age) {
                            in 9..13 -> (8 * coefficient).roundToInt()
                            in 14..18 -> if (sex == Sex.MALE) {
                                (11 * coefficient).roundToInt()
                            } else {
                                (15 * coefficient).roundToInt()
                            }

                            in 19..50 -> if (sex == Sex.MALE) {
                                (8 * coefficient).roundToInt()
                            } else {
                                (18 * coefficient).roundToInt()
                            }

                            in 51..Int.MAX_VALUE -> (8 * coefficient).roundToInt()
                            else -> 0
                        }
                    } else {
                        // For breastfeeding users the iron target ignores sex: age 18 or below
                        // gets 10, older ages get 9.
                        if (age <= 18) {
                            (10 * coefficient).roundToInt()
                        }
                        else {
                            (9 * coefficient).roundToInt()
                        }
                    }
                )
            )

            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.add_new_food_fragment_fiber_title,
                    logs.mapNotNull {
                        it.foodFact.fiber
                    }.roundedAverage(),
                    R.string.unit_grams,
                    null,
                    when {
                        // Branches are checked in order, so MALE gets 38 even when isBreastFeeding
                        // is true. A breastfeeding user of any other sex gets 29. A user who is
                        // neither MALE nor FEMALE and not breastfeeding gets 0. Age is not used.
                        sex == Sex.MALE -> (38 * coefficient).roundToInt()
                        isBreastFeeding -> (29 * coefficient).roundToInt()
                        sex == Sex.FEMALE ->  (25 * coefficient).roundToInt()
                        else -> 0
                    }
                )
            )

            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.add_new_food_fragment_magnesium_title,
                    logs.mapNotNull {
                        it.foodFact.magnesium
                    }.roundedAverage(),
                    R.string.unit_milli_gram,
                    null,
                    if (!isBreastFeeding) {
                        // Ages below 9 get 0. From 31 upward, MALE gets 420 and every other sex
                        // value gets 320, each scaled by the coefficient.
                        when (age) {
                            in 9..13 -> (240 * coefficient).roundToInt()
                            in 14..18 -> if (sex == Sex.MALE) {
                                (410 * coefficient).roundToInt()
                            } else {
                                (360 * coefficient).roundToInt()
                            }

                            in 19..30 -> if (sex == Sex.MALE) {
                                (400 * coefficient).roundToInt()
                            } else {
                                (310 * coefficient).roundToInt()
                            }

                            in 31..Int.MAX_VALUE -> if (sex == Sex.MALE) {
                                (420 * coefficient).roundToInt()
                            } else {
                                (320 * coefficient).roundToInt()
                            }

                            else -> 0
                        }
                    } else {
                        // For breastfeeding users only age matters: 18 or below gets 360, older
                        // gets 320.
                        if (age <= 18) {
                            (360 * coefficient).roundToInt()
                        }
                        else {
                            (320 * coefficient).roundToInt()
                        }
                    }
                )
            )

            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.potassium,
                    logs.mapNotNull {
                        it.foodFact.potassium
                    }.roundedAverage(),
                    R.string.unit_milli_gram,
                    null,
                    if (!isBreastFeeding) {
                        // Breastfeeding users get 5100 at every age, including below 9.
                        // Non-breastfeeding users below 9 get 0.
                        when (age) {
                            in 9..13 -> (4500 * coefficient).roundToInt()
                            in 14..Int.MAX_VALUE -> (4700 * coefficient).roundToInt()
                            else -> 0
                        }
                    } else (5100 * coefficient).roundToInt()
                )
            )

            // Phosphorus ignores sex and isBreastFeeding. Ages 9 to 18 get 1250, 19 and up get
            // 700, and below 9 gets 0.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.phosphorus,
                    logs.mapNotNull {
                        it.foodFact.phosphorus
                    }.roundedAverage(),
                    R.string.unit_milli_gram,
                    null,
                    when (age) {
                        in 9..18 -> (1250 * coefficient).roundToInt()
                        in 19..Int.MAX_VALUE -> (700 * coefficient).roundToInt()
                        else -> 0
                    }
                )
            )

            // Trans fat comes only from calorie, so 2000 gives 2.22, which rounds to 2 grams.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.add_new_food_fragment_trans_title,
                    logs.mapNotNull {
                        it.foodFact.transFat
                    }.roundedAverage(),
                    R.string.unit_grams,
                    null,
                    ((calorie / 900) * coefficient).roundToInt()
                )
            )

            // Saturated fat is the only entry with both target arguments taken from calorie. With
            // 2000 and coefficient 1 they are 15.56, rounded to 16, and 22.22, rounded to 22.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.saturatedFat,
                    logs.mapNotNull {
                        it.foodFact.saturatedFat
                    }.roundedAverage(),
                    R.string.unit_grams,
                    ((7 * calorie / 900) * coefficient).roundToInt(),
                    ((calorie / 90) * coefficient).roundToInt()
                )
            )

            // With calorie 2000 this is 33.33, which rounds to 33 grams.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.monounsaturatedFat,
                    logs.mapNotNull {
                        it.foodFact.monounsaturatedFat
                    }.roundedAverage(),
                    R.string.unit_grams,
                    null,
                    ((calorie / 60) * coefficient).roundToInt()
                )
            )

            // With calorie 2000 this is 13.33, which rounds to 13 grams.
            suggestionList.add(
                FoodFactWithSuggestionModel(
                    R.string.polyunsaturatedFat,
                    logs.mapNotNull {
                        it.foodFact.polyunsaturatedFat
                    }.roundedAverage(),
                    R.string.unit_grams,
                    null,
                    ((calorie / 150) * coefficient).roundToInt()
                )
            )

            // The mutable list is returned typed as a read-only List.
            return suggestionList
        }
    }
}
