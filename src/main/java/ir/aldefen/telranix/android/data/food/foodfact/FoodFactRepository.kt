/*
 * Domain-side repository that hands each batch of food facts straight to the local store, which is
 * its only dependency.
 */
package ir.aldefen.telranix.android.data.food.foodfact

import ir.aldefen.telranix.android.data.food.foodfact.local.IFoodFactLocalRepository
import ir.aldefen.telranix.android.domain.food.foodfact.IFoodFactRepository
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

class FoodFactRepository(private val mFoodFactLocalRepository: IFoodFactLocalRepository) :
    IFoodFactRepository {

    override suspend fun createFoodFactsV2(foodFacts: List<FoodFactV2Domain>) {
        // toMutableList builds a new list, which matches the local repository's MutableList
        // parameter and leaves the caller's list untouched.
        mFoodFactLocalRepository.createFoodFactsV2(foodFacts.toMutableList())
    }
}
