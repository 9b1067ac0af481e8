/*
 * Fetches the whole favorite exercise list from the repository and hands it back unchanged; the
 * request carries no parameters.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

class GetFavoriteExercise(private val mFavoriteExerciseRepository: IFavoriteExerciseRepository) :
    RegularUseCase<GetFavoriteExercise.RequestValues, List<FavoriteExercise>?>() {

    /**
     * This empty request type exists to fill the RegularUseCase type parameter.
     */
    class RequestValues : RequestValue

    override suspend fun executeUseCase(
        requestValues: RequestValues
    ): List<FavoriteExercise>? {
        // The declared result may be null, so callers must handle null apart from an empty list.
        return mFavoriteExerciseRepository.getFavoriteExerciseList()
    }

}
