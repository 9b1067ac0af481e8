package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote.model

/**
 * Only calorie is required among the nutrients; the others stay nullable through mapping.
 * isDeleted is false when the constructor does not receive it.
 */
data class FoodFactDetailResponseModel(
    var objectId: String?,
    var isDeleted: Boolean = false,
    var foodId: String?,
    var foodUnitId: String?,
    var calorie: Float,
    var protein: Float?,
    var carbohydrate: Float?,
    var fat: Float?,
    var sugar: Float?,
    var sodium: Float?,
    var cholesterol: Float?,
    var calcium: Float?,
    var iron: Float?,
    var fiber: Float?,
    var transFat: Float?,
    var potassium: Float?,
    var phosphorus: Float?,
    var monounsaturatedFat: Float?,
    var polyunsaturatedFat: Float?,
    var saturatedFat: Float?,
    var magnesium: Float?
)
