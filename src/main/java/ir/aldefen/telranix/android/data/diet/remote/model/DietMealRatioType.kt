/*
 * Groups a list of DietMealRatio entries under one type string and id.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class DietMealRatioType (
    var _id: String,

    var type: String,
    var mealRatios: List<DietMealRatio>
)
