/*
 * Converts a domain food-category link into a join-table row through a companion function, so no
 * instance is needed.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local.model

import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryCrossRefDomain

/**
 * Maps a domain model to its local data equivalent.
 */

abstract class FoodCategoryCrossRefLocalMapper {

    companion object {

        /**
         * The id is left at 0 so that Room assigns the key when the row is inserted.
         */
        fun mapFromDomain(domainModel: FoodCategoryCrossRefDomain): FoodCategoryCrossRefEntityV2 {
            return FoodCategoryCrossRefEntityV2(
                foodId = domainModel.foodId,
                categoryId = domainModel.categoryId
            )
        }

    }
}
