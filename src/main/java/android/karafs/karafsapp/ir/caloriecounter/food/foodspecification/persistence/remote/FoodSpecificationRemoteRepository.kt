package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model.FoodSpecification
import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.IFoodSpecificationRepository

class FoodSpecificationRemoteRepository : IFoodSpecificationRepository {
    override fun createFoodSpecification(foodSpecification: FoodSpecification) {
        TODO("not implemented")
    }

    override fun deleteFoodSpecification(foodSpecification: FoodSpecification) {
        TODO("not implemented")
    }

    /**
     * Despite the nullable return type, this never returns null; the call throws before any value
     * is produced.
     */
    override fun getFoodspecification(foodSpecificationServerId: String): FoodSpecification? {
        TODO("not implemented")
    }

    override fun updateFoodSpecification(foodSpecification: FoodSpecification): Boolean {
        TODO("not implemented")
    }
}
