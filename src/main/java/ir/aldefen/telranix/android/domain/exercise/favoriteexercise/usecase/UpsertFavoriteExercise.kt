/*
 * Hands one FavoriteExercise to the repository's upsertFavoriteExercise, adding no logic of its
 * own; the result type is Unit.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise

class UpsertFavoriteExercise(private val mExerciseRepository: IFavoriteExerciseRepository) :
    RegularUseCase<UpsertFavoriteExercise.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        mExerciseRepository.upsertFavoriteExercise(requestValues.favoriteExercise)

    /**
     * The whole model object is passed, unlike the id-only requests of the delete and save use
     * cases.
     */
    data class RequestValues(val favoriteExercise: FavoriteExercise) : RequestValue
}
