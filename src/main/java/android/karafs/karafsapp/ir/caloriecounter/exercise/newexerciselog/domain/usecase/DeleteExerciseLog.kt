/*
 * Deletes an exercise log by its id through the repository, then signals success to the use case
 * callback with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteExerciseLog (private val mExerciseLogRepository: IExerciseLogRepository):
        UseCase<DeleteExerciseLog.RequestValues,DeleteExerciseLog.ResponseValues>() {

    override fun executeUseCase(requestValues: DeleteExerciseLog.RequestValues) {
        mExerciseLogRepository.deleteExerciseLog(requestValues.exerciseLogId)
        // Success follows the call unconditionally, and the response carries no data.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val exerciseLogId: String) : RequestValue
    class ResponseValues : ResponseValue
}
