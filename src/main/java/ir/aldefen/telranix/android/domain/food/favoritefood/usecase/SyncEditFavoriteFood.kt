/*
 * Sends one edited favorite food through the repository's edit sync and returns its
 * BaseResult<Unit, String>. The local use cases here return only Unit.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

class SyncEditFavoriteFood(
    private val mFavoriteFoodRepository: IFavoriteFoodRepository
) : RegularUseCase<SyncEditFavoriteFood.RequestValues, BaseResult<Unit, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFavoriteFoodRepository.syncEditFavoriteFood(requestValues.favoriteFood)


    /**
     * Takes the whole FavoriteFood model rather than only the id that DeleteFavoriteFood uses.
     */
    data class RequestValues(val favoriteFood: FavoriteFood) : RegularUseCase.RequestValue

}
