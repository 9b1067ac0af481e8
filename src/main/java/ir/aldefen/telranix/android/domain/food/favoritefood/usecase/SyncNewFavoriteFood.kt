/*
 * Sends one newly created favorite food through the repository's new-item sync and returns its
 * BaseResult<Unit, String>. It matches SyncEditFavoriteFood except for which repository method it
 * calls.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

class SyncNewFavoriteFood(
    private val mFavoriteFoodRepository: IFavoriteFoodRepository
) : RegularUseCase<SyncNewFavoriteFood.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFavoriteFoodRepository.syncNewFavoriteFood(requestValues.favoriteFood)

    /**
     * Holds the full FavoriteFood model to be synced.
     */
    data class RequestValues(val favoriteFood: FavoriteFood) : RegularUseCase.RequestValue

}
