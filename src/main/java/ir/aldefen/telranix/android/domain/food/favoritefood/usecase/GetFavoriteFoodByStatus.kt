/*
 * Returns the favorite foods whose status equals the requested ObjectStatus, and leaves the
 * matching to the repository.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

class GetFavoriteFoodByStatus(
    private val mFavoriteFoodRepository: IFavoriteFoodRepository
) : RegularUseCase<GetFavoriteFoodByStatus.RequestValues, List<FavoriteFood>?>() {


    /**
     * The result is nullable, so a caller must tell a null result apart from an empty list.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mFavoriteFoodRepository.getFavoriteFoodByStatus(requestValues.status)

    /**
     * Because this is a data class, two requests with the same status compare equal.
     */
    data class RequestValues(val status: ObjectStatus) : RegularUseCase.RequestValue

}
