package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model.FoodSpecificationRelation
import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence.IFoodspecificationRelationRepository

class FoodSpecificationRelationRemoteRepository : IFoodspecificationRelationRepository {
    override fun createFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation) {
        TODO("not implemented")
    }

    override fun deleteFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation) {
        TODO("not implemented")
    }

    override fun getFoodSpecificationRelation(foodSpecificationRelationId: String): FoodSpecificationRelation? {
        TODO("not implemented")
    }

    /**
     * Unlike the local implementation this never returns false, so a caller gets an exception
     * rather than the update use case's onError path.
     */
    override fun updateFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation): Boolean {
        TODO("not implemented")
    }
}
