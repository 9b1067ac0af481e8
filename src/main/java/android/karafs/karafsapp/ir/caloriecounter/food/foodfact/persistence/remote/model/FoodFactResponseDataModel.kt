package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote.model

/**
 * foodFacts may be null; the mapper treats that as an empty list.
 */
data class FoodFactResponseDataModel(
    var updatedAt: Long,
    var foodFacts: MutableList<FoodFactDetailResponseModel>?
)
