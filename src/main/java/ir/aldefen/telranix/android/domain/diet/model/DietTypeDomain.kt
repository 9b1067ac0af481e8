/*
 * Describes a named diet type, marked personal or not, with its groups of meal ratios.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DietTypeDomain(
    var name: String,
    var isPersonal: Boolean,
    var mealRatioArray: List<DietMealRatioTypeDomain>
)
