/*
 * Adds one quick food log through the repository and relays the outcome. executeUseCase hands the
 * log from RequestValues to createQuickFoodLog together with an anonymous RequestListener, which
 * turns the repository's answer into a call on useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateQuickFoodLog(private val mQuickFoodLogRepository: IQuickFoodLogRepository) :
        UseCase<CreateQuickFoodLog.RequestValues, CreateQuickFoodLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mQuickFoodLogRepository.createQuickFoodLog(requestValues.quickFoodLog, object : RequestListener<Boolean> {
            override fun onSuccess(response: Boolean?) {
                // The Boolean response is never read, so false or null still counts as success;
                // ResponseValues carries no data.
                useCaseCallback.onSuccess(ResponseValues())
            }

            override fun onError(message: String?) {
                // The message must not be null here, because !! throws instead of calling onError.
                useCaseCallback.onError(message!!)
            }

        })
    }

    data class RequestValues(val quickFoodLog: QuickFoodLog) : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
