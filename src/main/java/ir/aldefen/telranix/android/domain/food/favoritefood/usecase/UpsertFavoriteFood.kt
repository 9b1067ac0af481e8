/*
 * Forwards one FavoriteFood to the repository's upsertFavoriteFoodFromServer and returns Unit.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

class UpsertFavoriteFood(
    private val mFavoriteFoodRepository: IFavoriteFoodRepository
) : RegularUseCase<UpsertFavoriteFood.RequestValues, Unit>() {

    /**
     * Unlike the sync use cases, this one returns no BaseResult, so it gives the caller no success
     * or error value.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFavoriteFoodRepository.upsertFavoriteFoodFromServer(requestValues.favoriteFood)

    data class RequestValues(val favoriteFood: FavoriteFood) : RegularUseCase.RequestValue

}
