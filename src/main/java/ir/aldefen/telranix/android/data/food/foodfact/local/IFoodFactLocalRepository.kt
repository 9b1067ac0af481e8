package ir.aldefen.telranix.android.data.food.foodfact.local

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

interface IFoodFactLocalRepository {
    /**
     * Returns nothing, and the implementation reports no failure to callers.
     */
    suspend fun createFoodFactsV2(foodFacts: MutableList<FoodFactV2Domain>)
}
