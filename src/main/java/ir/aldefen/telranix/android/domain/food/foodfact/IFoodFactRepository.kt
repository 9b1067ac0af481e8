/*
 * Declares a suspending contract that receives a whole list of FoodFactV2Domain items to create in
 * one call.
 */
package ir.aldefen.telranix.android.domain.food.foodfact

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

interface IFoodFactRepository {
    suspend fun createFoodFactsV2(foodFacts: List<FoodFactV2Domain>)
}
