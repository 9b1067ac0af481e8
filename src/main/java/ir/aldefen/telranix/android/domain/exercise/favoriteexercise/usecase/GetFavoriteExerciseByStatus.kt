/*
 * Looks up favorite exercises by an ObjectStatus, forwarding the request's status to the
 * repository and returning its nullable list as is.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

class GetFavoriteExerciseByStatus(private val mFavoriteExerciseRepository: IFavoriteExerciseRepository) :
    RegularUseCase<GetFavoriteExerciseByStatus.RequestValues, List<FavoriteExercise>?>() {

    override suspend fun executeUseCase(
        requestValues: RequestValues
    ): List<FavoriteExercise>? {
        // No filtering happens here; the repository decides which entries match the status, and a
        // null result passes through to the caller.
        return mFavoriteExerciseRepository.getFavoriteExerciseByStatus(requestValues.status)
    }

    data class RequestValues(val status: ObjectStatus) : RequestValue
}
