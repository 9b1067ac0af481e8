/*
 * Converts domain FoodCategory objects into FoodCategoryModel, copying the id, name and deleted
 * flag one to one.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.model.category

import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory

abstract class FoodCategoryViewMapper {
    companion object {
        private fun mapFromDomain(domainModel: FoodCategory?): FoodCategoryModel? {
            return domainModel?.run { FoodCategoryModel(objectId, name, isDeleted) }
        }

        fun mapFromDomainList(domainModelList: List<FoodCategory>?): List<FoodCategoryModel> {
            // Null input and null elements both collapse away, so callers always receive a list,
            // possibly empty.
            return domainModelList?.mapNotNull { mapFromDomain(it) }?.toMutableList() ?: mutableListOf()
        }
    }
}
