/*
 * Passes a list of favorite exercises to the repository's upsertFavoriteExercises in one call,
 * beside the single-item UpsertFavoriteExercise.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

class UpsertFavoriteExercises(private val mExerciseRepository: IFavoriteExerciseRepository) :
    RegularUseCase<UpsertFavoriteExercises.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        mExerciseRepository.upsertFavoriteExercises(requestValues.favoriteExerciseList)

    /**
     * The list goes through as given; empty lists and duplicates are left for the repository to
     * handle.
     */
    data class RequestValues(val favoriteExerciseList: List<FavoriteExercise>) : RequestValue
}
