/*
 * Marks an exercise as a favorite, passing its id and the date it was added to the repository in
 * one call.
 */
package ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository

import java.util.Date

class SaveFavoriteExercise(private val mExerciseRepository: IFavoriteExerciseRepository) :
    RegularUseCase<SaveFavoriteExercise.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        mExerciseRepository.saveFavoriteExercise(requestValues.exerciseId, requestValues.addDate)

    /**
     * The caller supplies addDate, so the stored date is whatever the request holds.
     */
    data class RequestValues(val exerciseId: String, val addDate: Date) : RequestValue
}
