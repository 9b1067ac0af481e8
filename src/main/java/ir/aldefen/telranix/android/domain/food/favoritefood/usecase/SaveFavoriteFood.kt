/*
 * Records a food as a favorite by passing its id and the date it was added to the repository. The
 * caller supplies the date, so this use case never reads a clock.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import java.util.Date

class SaveFavoriteFood(
    private val mFavoriteFoodRepository: IFavoriteFoodRepository
) : RegularUseCase<SaveFavoriteFood.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFavoriteFoodRepository.saveFavoriteFood(requestValues.foodId, requestValues.addDate)

    /**
     * Both fields are non-null and required.
     */
    data class RequestValues(val foodId: String, val addDate: Date) : RegularUseCase.RequestValue
}
