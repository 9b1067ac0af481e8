/*
 * Pushes an edited favorite exercise through the repository's sync call and returns its
 * BaseResult, whose second type argument is String, unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

class SyncEditedFavoriteExercise(private val mFavoriteExerciseRepository: IFavoriteExerciseRepository) :
    RegularUseCase<SyncEditedFavoriteExercise.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(
        requestValues: RequestValues
    ): BaseResult<Unit, String> {
        // The repository decides success or failure; this use case neither retries nor inspects
        // the result before returning it.
        return mFavoriteExerciseRepository.syncEditedFavoriteExercise(requestValues.favoriteExercise)
    }

    data class RequestValues(val favoriteExercise: FavoriteExercise) : RequestValue

}
