/*
 * Converts remote recipe models into domain a_2 values, either one at a time or as a list, and
 * converts each ingredient into c_2 along the way.
 */
package ir.aldefen.telranix.android.data.food.foodrecipe.remote.model

import mt.a_2
import mt.c_2

class FoodRecipeRemoteMapper {
    companion object {
        /**
         * Arguments go by position in a_2's order, not this model's: categoryIds comes before
         * duration and foodFactId before imageUrl, so a reorder of either type needs this call
         * checked.
         */
        fun mapToDomain(remoteModel: FoodRecipeDetailResponseModel): a_2 =
            a_2(
                remoteModel.objectId,
                remoteModel.isDeleted,
                remoteModel.categoryIds,
                remoteModel.duration,
                remoteModel.personCount,
                remoteModel.title,
                remoteModel.description,
                remoteModel.ingredients.map { c_2(it.name, it.amount) },
                remoteModel.direction,
                remoteModel.foodFactId,
                remoteModel.imageUrl,
                remoteModel.isPremium,
            )

        /**
         * A null list gives an empty list, and [r1, r2] gives two a_2 in the same order.
         */
        fun mapToDomainList(list: List<FoodRecipeDetailResponseModel>?): List<a_2> = list?.map { mapToDomain(it) }.orEmpty()
    }
}
