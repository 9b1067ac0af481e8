/*
 * Declares the four operations on a FoodSpecification that the delegating, local and remote
 * repositories each implement.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model.FoodSpecification

interface IFoodSpecificationRepository {

    fun createFoodSpecification(foodSpecification: FoodSpecification)

    fun deleteFoodSpecification(foodSpecification: FoodSpecification)

    /**
     * Looks up by server id string; a null result signals no match.
     */
    fun getFoodspecification(foodSpecificationServerId:String): FoodSpecification?

    fun updateFoodSpecification(foodSpecification: FoodSpecification): Boolean

}
