/*
 * Groups meal ratio entries under one type string with its own id.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DietMealRatioTypeDomain(
    var _id: String,
    var type: String,
    var mealRatios: List<DietMealRatioDomain>
)
