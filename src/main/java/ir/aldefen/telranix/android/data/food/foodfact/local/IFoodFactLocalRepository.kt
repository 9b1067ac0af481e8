package ir.aldefen.telranix.android.data.food.foodfact.local

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

interface IFoodFactLocalRepository {
    /**
     * Returns nothing; a failed save reaches callers as the exception it threw.
     */
    suspend fun createFoodFactsV2(foodFacts: MutableList<FoodFactV2Domain>)
}
