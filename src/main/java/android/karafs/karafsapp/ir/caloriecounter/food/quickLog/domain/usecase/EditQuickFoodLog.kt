/*
 * Saves changes to an existing quick food log. The changed object in RequestValues goes to
 * editQuickFoodLog, and the anonymous RequestListener turns the repository's reply into either an
 * empty ResponseValues on success or the error message on failure.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditQuickFoodLog(private val mQuickFoodLogRepository: IQuickFoodLogRepository) :
        UseCase<EditQuickFoodLog.RequestValues, EditQuickFoodLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mQuickFoodLogRepository.editQuickFoodLog(requestValues.quickFoodLog, object : RequestListener<Boolean> {
            override fun onSuccess(response: Boolean?) {
                // Whatever Boolean the repository reports, the caller only learns that the edit
                // finished.
                useCaseCallback.onSuccess(ResponseValues())
            }

            override fun onError(message: String?) {
                // The message must be non-null, since !! throws on null.
                useCaseCallback.onError(message!!)
            }

        })
    }

    data class RequestValues(val quickFoodLog: QuickFoodLog) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
