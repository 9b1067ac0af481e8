/*
 * Deletes a favorite exercise by passing the request's id straight to the repository, with no
 * checks of its own.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository

class DeleteFavoriteExercise(private val mExerciseRepository: IFavoriteExerciseRepository) :
    RegularUseCase<DeleteFavoriteExercise.RequestValues, Unit>() {

    /**
     * With an expression body, the repository call's return type must fit the Unit result declared
     * above.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        mExerciseRepository.deleteFavoriteExercise(requestValues.exerciseId)

    data class RequestValues(val exerciseId: String) : RequestValue
}
