/*
 * Runs a remote food search for one page of results and returns minimal food entries wrapped in a
 * paging model.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.MinimalFoodModel

/**
 * The auth repository only goes to the BaseUseCase constructor; this class itself calls only the
 * food repository.
 */
class SearchFoodRemoteUseCase(
    private val foodRepository: IFoodRepository,
    iAuthRepository: IAuthRepository
) : BaseUseCase<SearchFoodRemoteUseCase.RequestValues, PagingModel<List<MinimalFoodModel>>>(iAuthRepository) {

    /**
     * Both fields are var, so a caller can keep one instance and raise page for the next request.
     */
    data class RequestValues(var text: String, var page: Int) : BaseUseCase.RequestValue

    /**
     * Unlike the other use cases here, the result type is non-null.
     */
    override suspend fun executeUseCase(params: RequestValues): PagingModel<List<MinimalFoodModel>> =
        foodRepository.searchFoodRemote(params.text, params.page)
}
