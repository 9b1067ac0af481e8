/*
 * Declares the contract shared by the aggregating, local and remote relation repositories: create
 * and delete return nothing, lookup by string id may yield null, and update reports success as a
 * Boolean.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model.FoodSpecificationRelation

interface IFoodspecificationRelationRepository {
    fun createFoodSpecificationRelation(foodSpecificationRelation : FoodSpecificationRelation)

    fun deleteFoodSpecificationRelation(foodSpecificationRelation : FoodSpecificationRelation)

    fun getFoodSpecificationRelation(foodSpecificationRelationId : String) : FoodSpecificationRelation?

    fun updateFoodSpecificationRelation(foodSpecificationRelation: FoodSpecificationRelation) : Boolean
}
