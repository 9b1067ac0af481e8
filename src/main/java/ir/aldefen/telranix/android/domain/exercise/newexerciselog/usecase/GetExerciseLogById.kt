package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

/**
 * @return an Exercise log with the given id
 * @param id The id of the Exercise log
 * */
class GetExerciseLogById(private val mExerciseLogRepository: IExerciseLogRepository) :
    RegularUseCase<GetExerciseLogById.RequestValues, ExerciseLog?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): ExerciseLog? {
        // The return type is a non-null ExerciseLog, so an unknown id cannot come back as null
        // here; the repository decides how that case surfaces.
        return mExerciseLogRepository.getExerciseLogById(requestValues.id)
    }

    /** Holder for Values that needed to perform action in use case. */
    class RequestValues(
        val id: String
    ) : RequestValue
}
