/*
 * Fetches the frequent-exercise list for a date interval by passing both request dates to the
 * repository and returning its nullable list unchanged.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import java.util.Date

class GetFrequentExercise(private val mExerciseLogRepository: IExerciseLogRepository) :
    RegularUseCase<GetFrequentExercise.RequestValues, List<ExerciseLog>?>() {

    /**
     * The end date goes first and the start date second, as in RequestValues and the repository
     * signature; swapping them here would send the interval reversed.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseLog>? {
        return mExerciseLogRepository.getFrequentExerciseList(requestValues.endDate, requestValues.startDate)
    }

    /** Holder for Values that needed to perform action in use case. */
    data class RequestValues(
        val endDate: Date,
        val startDate: Date
    ) : RequestValue
}
