/*
 * Converts food nutrition values and amounts for display and calculation: it scales per-100 facts
 * by a ratio, formats amounts without needless decimals, and builds a fixed gram unit ratio entry.
 * All helpers are stateless functions on the companion object.
 */
package ir.aldefen.telranix.android.domain.food.util

import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioWithUnitDomain
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

class FoodHelper {
    companion object {

        /**
         * Treats fact as a value per 100 units and scales it by ratio, so fact 250 with ratio 40
         * gives 100. Any negative fact yields 0 instead.
         */
        fun calcFact(ratio: Float, fact: Float): Float {
            return if (fact >= 0) {
                ((fact / 100) * ratio)
            } else
                0f
        }

        fun calcFact(ratio: Float, fact: Double): Float = calcFact(ratio, fact.toFloat())

        /**
         * Returns an empty string for null. Otherwise a zero fraction is dropped, so 5.0 becomes
         * "5" while 5.5 keeps its toString form "5.5".
         */
        fun getActualAmount(amount: Number?): String {
            return if (amount == null) ""
            else if (amount.toFloat() != amount.toInt().toFloat()) amount.toString()
            else amount.toInt().toString()
        }

        /**
         * ID of the gram unit.
         */
        fun gramId() = "5e1c595d883a966e03fb4530"

        /**
         * Builds the gram unit ratio for a food.
         *
         * @param foodId The ID of the food.
         * @return The gram unit together with a ratio of 1.
         */
        fun gramRatio(foodId: String): FoodUnitRatioWithUnitDomain {
            return FoodUnitRatioWithUnitDomain(
                FoodUnitRatioDomain(
                    unitId = gramId(),
                    ratio = 1F,
                    foodId = foodId,
                    _id = "", createdAt = "", updatedAt = ""
                ),
                unit = FoodUnitV2(
                    _id = gramId(),
                    name = "گرم",
                    score = 1,
                    deleted = false,
                    createdAt = "",
                    updatedAt = "",
                    lastScoreUpdatedAt = ""
                ),
            )
        }
    }
}
