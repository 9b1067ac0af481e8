/*
 * Turns remote category models into domain CategoryModel objects, one at a time or as a list,
 * where a null input gives null or an empty list instead of failing.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.category

import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel

class CategoryResponseModelRemoteMapper {
    companion object {
        /**
         * Returns null for a null input; otherwise copies all four fields as they are.
         */
        fun mapToDomain(dataModel: CategoryResponseModel?): CategoryModel? =
            dataModel?.let {
                CategoryModel(
                    _id = it._id,
                    name = it.name,
                    selectImage = it.selectImage,
                    deselectImage = it.deselectImage
                )
            }

        /**
         * A null list gives an empty list; the mapped items keep the input order.
         */
        fun mapToDomainList(dataModelList: List<CategoryResponseModel>?): List<CategoryModel> {
            val domainList = mutableListOf<CategoryModel>()

            dataModelList?.forEach { dataModel ->
                val domain = mapToDomain(dataModel)
                domain?.let {
                    domainList.add(it)
                }
            }
            return domainList
        }
    }
}
