/*
 * Hands a list of favorite foods to the repository to sync in a single call. It returns Unit, not
 * the BaseResult that the single-item sync use cases return.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

class SyncFavoriteFoods(
    private val mFavoriteFoodRepository: IFavoriteFoodRepository
) : RegularUseCase<SyncFavoriteFoods.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValue: RequestValues) =
        mFavoriteFoodRepository.syncFavoriteFoods(requestValue.foodList)


    /**
     * The list is passed on as it is: nothing here checks its size, so an empty list still reaches
     * the repository.
     */
    data class RequestValues(val foodList: List<FavoriteFood>) : RegularUseCase.RequestValue


}
