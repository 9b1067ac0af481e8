/*
 * Satisfies the repository contract without storing anything: create and delete return without
 * effect, lookup yields null for every id, and update yields false.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model.FoodSpecification
import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence.IFoodSpecificationRepository

class FoodSpecificationLocalRepository : IFoodSpecificationRepository {
    override fun createFoodSpecification(foodSpecification: FoodSpecification) {}

    override fun deleteFoodSpecification(foodSpecification: FoodSpecification) {}

    /**
     * Since FoodSpecificationRepository delegates here, its lookups return null for any server id.
     */
    override fun getFoodspecification(foodSpecificationServerId: String): FoodSpecification? = null

    override fun updateFoodSpecification(foodSpecification: FoodSpecification): Boolean = false

}
