package ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository

/**
 * Null ids are handed to the repository as they are; this use case does not fill them from the
 * stored log.
 */
class EditExerciseLog(private val mExerciseLogRepository: IExerciseLogRepository) :
    RegularUseCase<EditExerciseLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // Arguments are positional, and exerciseFactId, exerciseId and unitId are all String?, so
        // swapping any two still compiles. Keep this order matched to the repository's parameters.
        return mExerciseLogRepository.editExerciseLog(
            requestValues.exerciseLogId,
            requestValues.relatedDate,
            requestValues.exerciseUnitSize,
            requestValues.exerciseFactId,
            requestValues.exerciseId,
            requestValues.unitId
        )
    }

    /** RequestValue for editing an exercise log
     * @param exerciseLogId id of the exercise log
     * @param relatedDate related date of the exercise log
     * @param exerciseUnitSize unit size of the exercise log
     * @param exerciseFactId exercise fact id of the exercise log
     * @param exerciseId exercise id of the exercise log
     * @param unitId unit id of the exercise log
     * */
    data class RequestValues(
        val exerciseLogId: String,
        val relatedDate: Long,
        val exerciseUnitSize: Float,
        val exerciseFactId: String?,
        val exerciseId: String?,
        val unitId: String?
    ) : RequestValue
}
