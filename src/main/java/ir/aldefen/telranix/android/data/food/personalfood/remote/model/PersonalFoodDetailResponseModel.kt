/*
 * Carries one personal food's detail as received from a remote source, with most nutrients held as
 * optional floats.
 */
package ir.aldefen.telranix.android.data.food.personalfood.remote.model

/**
 * Only calorie lacks a default, so every construction must pass it; other fields fall back to
 * null, an empty objectId or isDeleted false. The second unit keeps its own calorie and protein
 * values, separate from the main ones.
 */
data class PersonalFoodDetailResponseModel(
    val objectId: String = "",
    val createdAt: Long? = null,
    val isDeleted: Boolean = false,
    val foodName: String? = null,
    val calorie: Float,
    val protein: Float? = null,
    val fiber: Float? = null,
    val magnesium: Float? = null,
    val potassium: Float? = null,
    val phosphorus: Float? = null,
    val iron: Float? = null,
    val calcium: Float? = null,
    val sodium: Float? = null,
    val sugar: Float? = null,
    val fat: Float? = null,
    val cholesterol: Float? = null,
    val carbohydrate: Float? = null,
    val transFat: Float? = null,
    val saturatedFat: Float? = null,
    val monoUnsaturatedFat: Float? = null,
    val polyUnsaturatedFat: Float? = null,
    val foodUnitId: String? = null,

    val secondUnitId: String? = null,
    val secondUnitCal: Float? = null,
    val secondUnitProtein: Float? = null,
    val barcode: String? = null,
)
