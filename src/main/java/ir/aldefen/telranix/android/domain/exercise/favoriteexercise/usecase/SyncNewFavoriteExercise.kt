/*
 * Sends a new favorite exercise to the repository's syncNewFavoriteExercise and returns the
 * BaseResult it gives back without inspecting it.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

class SyncNewFavoriteExercise(private val mFavoriteExerciseRepository: IFavoriteExerciseRepository) :
    RegularUseCase<SyncNewFavoriteExercise.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(
        requestValues: RequestValues
    ): BaseResult<Unit, String> {
        // This has the same shape as the edited-entry sync and differs only in the repository
        // method, so the caller chooses between them.
        return mFavoriteExerciseRepository.syncNewFavoriteExercise(requestValues.favoriteExercise)
    }

    data class RequestValues(val favoriteExercise: FavoriteExercise) : RequestValue

}
