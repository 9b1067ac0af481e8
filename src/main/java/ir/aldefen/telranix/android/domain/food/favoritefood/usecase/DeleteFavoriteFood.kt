/*
 * Use case that deletes one favorite food by passing its id straight to the repository and
 * returning no value.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository

class DeleteFavoriteFood(
    private val mFavoriteFoodRepository: IFavoriteFoodRepository
) : RegularUseCase<DeleteFavoriteFood.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFavoriteFoodRepository.deleteFavoriteFood(requestValues.foodId)

    /**
     * Carries only the food id; it is the same String key that SaveFavoriteFood takes.
     */
    data class RequestValues(val foodId: String) : RegularUseCase.RequestValue
}
