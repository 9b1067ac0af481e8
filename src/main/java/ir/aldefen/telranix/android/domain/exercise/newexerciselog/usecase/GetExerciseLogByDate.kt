package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import java.util.Date

/**
 * @return a list of Exercise logs based on the start date and end date
 * @param startDate The start date of the interval
 * @param endDate The end date of the interval
 * */
class GetExerciseLogByDate(private val mExerciseLogRepository: IExerciseLogRepository) :
    RegularUseCase<GetExerciseLogByDate.RequestValues, List<ExerciseLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseLog>? {
        // The repository takes endDate first and startDate second. Both are Date, so swapping them
        // compiles and silently changes the queried interval.
        return mExerciseLogRepository.getExerciseLogByDate(requestValues.endDate, requestValues.startDate)
    }

    /** Holder for Values that needed to perform action in use case. */
    class RequestValues(
        val endDate: Date,
        val startDate: Date
    ) : RequestValue
}
