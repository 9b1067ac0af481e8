/*
 * Names a diet, flags whether it is personal, and nests the ratio groups.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class DietType (
    var name: String,
    var isPersonal: Boolean,
    var mealRatioArray: List<DietMealRatioType>
)
