/*
 * Builds FoodModel objects from full Food records or from MinimalFoodModel ones, one at a time or
 * as lists. Every mapped item starts unstarred.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory

import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.model.MinimalFoodModel

abstract class FoodViewMapper {
    companion object {

        fun mapFromDomain(domainModel: Food?): FoodModel? {
            return try {
                domainModel?.run {
                    // isStar is always false here, because Food supplies no star state.
                    FoodModel(objectId, name, foodCategories, isDeleted, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun mapFromDomainList(domainModelList: List<Food>?): List<FoodModel> {
            return domainModelList?.mapNotNull { mapFromDomain(it) }?.toMutableList() ?: mutableListOf()
        }

        fun mapFromDomainMinimal(domainModel: MinimalFoodModel?): FoodModel? {
            return try {
                domainModel?.run {
                    // Minimal records carry no categories or deleted flag, so they map to an empty
                    // category list and a non-deleted item.
                    FoodModel(_id, name, arrayListOf<String>(), false,false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun mapFromDomainListMinimal(domainModelList: List<MinimalFoodModel>?): List<FoodModel> {
            return domainModelList?.mapNotNull { mapFromDomainMinimal(it) }?.toMutableList() ?: mutableListOf()
        }

    }
}
