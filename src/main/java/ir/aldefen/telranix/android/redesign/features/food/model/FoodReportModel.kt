/*
 * Carries one report row as a data class. Only foodCalorie is non-null. foodProtein must be passed
 * but may be null, and the other nutrients default to null when omitted. log keeps the source
 * entry untyped, so readers must check its type before using it. The getters forward to the
 * food-prefixed fields.
 */
package ir.aldefen.telranix.android.redesign.features.food.model

/**
 * One logged item of a meal report (a food log, quick log or personal food log, held in [log]),
 * with its nutrients already multiplied by the logged size.
 */
data class FoodReportModel(
    val id: String,
    val foodName: String,
    val foodCalorie: Float,
    val foodProtein: Float?,
    val foodCarbohydrate: Float? = null,
    val foodFat: Float? = null,
    val foodSugar: Float? = null,
    val foodSodium: Float? = null,
    val foodCholesterol: Float? = null,
    val foodCalcium: Float? = null,
    val foodIron: Float? = null,
    val foodFiber: Float? = null,
    val foodPotassium: Float? = null,
    val foodPhosphorus: Float? = null,
    val foodSaturatedFat: Float? = null,
    val foodMonoUnsaturatedFat: Float? = null,
    val foodPolyUnsaturatedFat: Float? = null,
    val foodTransFat: Float? = null,
    val foodMagnesium: Float? = null,
    val log: Any
) {
    /**
     * The only getter that cannot return null, since foodCalorie is a non-null Float.
     */
    val calorie: Float get() = foodCalorie
    /**
     * foodProtein has no default, so every constructor call must name it, even if only as null.
     */
    val protein: Float? get() = foodProtein
    val carbohydrate: Float? get() = foodCarbohydrate
    val fat: Float? get() = foodFat
    val sugar: Float? get() = foodSugar
    val sodium: Float? get() = foodSodium
    val cholesterol: Float? get() = foodCholesterol
    val calcium: Float? get() = foodCalcium
    val iron: Float? get() = foodIron
    val fiber: Float? get() = foodFiber
    val potassium: Float? get() = foodPotassium
    val phosphorus: Float? get() = foodPhosphorus
    val saturatedFat: Float? get() = foodSaturatedFat
    val monounsaturatedFat: Float? get() = foodMonoUnsaturatedFat
    val polyunsaturatedFat: Float? get() = foodPolyUnsaturatedFat
    val transFat: Float? get() = foodTransFat
    val magnesium: Float? get() = foodMagnesium
}
