/*
 * Runs a remote exercise search as a use case. The request's text and page go straight to the
 * repository's searchExerciseRemote, and its paged result is returned unchanged, null included.
 * The auth repository is used only to build BaseUseCase.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise.usecase

import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.MinimalExerciseModel

class SearchExerciseRemoteUseCase(
    private val iExerciseRepository: IExerciseRepository,
    iAuthRepository: IAuthRepository
) : BaseUseCase<SearchExerciseRemoteUseCase.RequestValues, PagingModel<List<MinimalExerciseModel>>?>(
    iAuthRepository
) {
    override suspend fun executeUseCase(params: RequestValues): PagingModel<List<MinimalExerciseModel>>? {
        return iExerciseRepository.searchExerciseRemote(searchText = params.text, page = params.page)
    }

    /**
     * The fields are var, so one instance can be reused by changing page between calls. The page
     * is passed on as given, with no range check here.
     */
    data class RequestValues(
        var text: String,
        var page: Int
    ) : RequestValue
}
