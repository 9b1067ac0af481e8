/*
 * Local implementation of the relation repository contract; as written, create and delete have no
 * effect, lookup returns null for every id, and update returns false for every relation, which the
 * update use case turns into its error callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model.FoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.IFoodspecificationRelationRepository

class FoodSpecificationRelationLocalRepository : IFoodspecificationRelationRepository {
    override fun createFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation) {

    }

    override fun deleteFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation) {

    }

    override fun getFoodSpecificationRelation(foodSpecificationRelationId: String): FoodSpecificationRelation? {
        return null
    }

    override fun updateFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation): Boolean {
        return false
    }
}
