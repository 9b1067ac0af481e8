/*
 * Holds one personal food record as plain values: an identifier, a creation time, a deletion flag,
 * a name, optional nutrient amounts, a unit reference and a barcode.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote

/**
 * Every parameter has a default, so the class can be built with no arguments or with only named
 * fields. A null nutrient stays distinct from a measured zero, and isDeleted starts as false.
 */
data class PersonalRemoteFoodTempModel(
    val objectId: String = "",
    val createdAt: Long? = null,
    val isDeleted: Boolean = false,
    val foodName: String? = null,
    val calorie: Float? = null,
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
    val barcode: String? = null
)
