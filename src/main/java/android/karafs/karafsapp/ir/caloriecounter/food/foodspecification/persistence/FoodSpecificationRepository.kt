/*
 * Routes each food specification operation to one FoodSpecificationLocalRepository and returns its
 * results unchanged, with no caching, mapping or error handling of its own. Callers can hold it as
 * IFoodSpecificationRepository, which keeps the concrete store behind that interface.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model.FoodSpecification
import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.local.FoodSpecificationLocalRepository

class FoodSpecificationRepository(
    private val mFoodSpecificationLocalRepository: FoodSpecificationLocalRepository
) : IFoodSpecificationRepository {
    override fun createFoodSpecification(foodSpecification: FoodSpecification) {
        mFoodSpecificationLocalRepository.createFoodSpecification(foodSpecification)
    }

    override fun deleteFoodSpecification(foodSpecification: FoodSpecification) {
        mFoodSpecificationLocalRepository.deleteFoodSpecification(foodSpecification)
    }

    /**
     * A null from the local store passes straight through to the caller as a miss.
     */
    override fun getFoodspecification(foodSpecificationServerId: String): FoodSpecification? {
        return mFoodSpecificationLocalRepository.getFoodspecification(foodSpecificationServerId)
    }

    override fun updateFoodSpecification(foodSpecification: FoodSpecification): Boolean {
        return mFoodSpecificationLocalRepository.updateFoodSpecification(foodSpecification)
    }
}
