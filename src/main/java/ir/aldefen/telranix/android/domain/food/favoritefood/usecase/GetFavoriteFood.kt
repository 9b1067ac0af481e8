/*
 * Fetches all favorite foods from the repository with no filter and returns the list unchanged.
 * The list type is nullable, so callers must handle null as well as an empty list.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

class GetFavoriteFood(
    private val mFavoriteFoodRepository: IFavoriteFoodRepository
) : RegularUseCase<GetFavoriteFood.RequestValues, List<FavoriteFood>?>() {


    override suspend fun executeUseCase(requestValue: RequestValues) =
        mFavoriteFoodRepository.getFavoriteFoods()

    /**
     * Has no fields, because executeUseCase never reads the request.
     */
    class RequestValues : RegularUseCase.RequestValue

}
