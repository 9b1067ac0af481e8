/*
 * Updates an existing step log through the repository, then reports success to the use case
 * callback with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.IStepLogRepository
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditStepLog(private val mStepLogRepository: IStepLogRepository) :
        UseCase<EditStepLog.RequestValues, EditStepLog.ResponseValues>() {

    class ResponseValues : UseCase.ResponseValue

    data class RequestValues(val stepLog: StepLog) : UseCase.RequestValue

    override fun executeUseCase(requestValues: RequestValues) {
        // Success is reported only after this call returns; anything it throws leaves
        // executeUseCase before onSuccess and never reaches onError.
        mStepLogRepository.editStepLog(requestValues.stepLog)
        useCaseCallback.onSuccess(ResponseValues())
    }

}
