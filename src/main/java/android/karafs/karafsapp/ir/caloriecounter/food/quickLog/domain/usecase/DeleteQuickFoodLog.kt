/*
 * Removes one quick food log by passing it whole to the repository's deleteQuickFoodLog. The
 * listener built in executeUseCase is the only link back to the caller: its onSuccess and onError
 * become the matching calls on useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteQuickFoodLog(private val mQuickFoodLogRepository: IQuickFoodLogRepository) : UseCase<DeleteQuickFoodLog.RequestValues, DeleteQuickFoodLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mQuickFoodLogRepository.deleteQuickFoodLog(requestValues.quickFoodLog, object : RequestListener<Boolean> {
            override fun onSuccess(response: Boolean?) {
                // Success depends only on which listener method fires, and the Boolean it carries
                // is ignored.
                useCaseCallback.onSuccess(ResponseValues())
            }

            override fun onError(message: String?) {
                // A null message makes !! throw rather than forward the error.
                useCaseCallback.onError(message!!)
            }

        })
    }

    data class RequestValues(val quickFoodLog: QuickFoodLog) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
