/*
 * Holds one nutrition record as it arrives from the remote source; FoodFactRemoteMapper turns it
 * into a domain FoodFact only when all three ids are present.
 */
package ir.aldefen.telranix.android.data.food.foodfact.remote.model

/**
 * calorie is the one nutrient that cannot be null, and isDeleted falls back to false when a caller
 * omits it.
 */
data class FoodFactDetailResponseModel(
    val objectId: String?,
    val isDeleted: Boolean = false,
    val foodId: String?,
    val foodUnitId: String?,
    val calorie: Float,
    val protein: Float?,
    val carbohydrate: Float?,
    val fat: Float?,
    val sugar: Float?,
    val sodium: Float?,
    val cholesterol: Float?,
    val calcium: Float?,
    val iron: Float?,
    val fiber: Float?,
    val transFat: Float?,
    val potassium: Float?,
    val phosphorus: Float?,
    val monounsaturatedFat: Float?,
    val polyunsaturatedFat: Float?,
    val saturatedFat: Float?,
    val magnesium: Float?
)
