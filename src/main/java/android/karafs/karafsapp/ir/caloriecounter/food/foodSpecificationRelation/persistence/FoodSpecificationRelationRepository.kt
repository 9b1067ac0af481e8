/*
 * Forwards each operation of the relation repository contract unchanged to the local repository it
 * is given, and returns the local results as they come back.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model.FoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.local.FoodSpecificationRelationLocalRepository

/**
 * Holds no state of its own beyond the local repository reference.
 */
class FoodSpecificationRelationRepository(private val mFoodSpecificationRelationLocalRepository: FoodSpecificationRelationLocalRepository) : IFoodspecificationRelationRepository {
    override fun createFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation) {
        mFoodSpecificationRelationLocalRepository.createFoodSpecificationRelation(foodSpecificationRelation)
    }

    override fun deleteFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation) {
        mFoodSpecificationRelationLocalRepository.deleteFoodSpecificationRelation(foodSpecificationRelation)
    }

    /**
     * A null from the local repository is passed straight through, so callers must treat a missing
     * relation as null.
     */
    override fun getFoodSpecificationRelation(foodSpecificationRelationId: String): FoodSpecificationRelation? {
        return  mFoodSpecificationRelationLocalRepository.getFoodSpecificationRelation(foodSpecificationRelationId)
    }

    /**
     * The update use case checks only this Boolean to choose between success and error, so true
     * should mean the update took effect.
     */
    override fun updateFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation): Boolean {
        return mFoodSpecificationRelationLocalRepository.updateFoodSpecificationRelation(foodSpecificationRelation)
    }
}
