/*
 * Wraps the repository's callback-based upload of quick food logs in the UseCase contract.
 * executeUseCase starts the sync and hands the result to useCaseCallback: success becomes an empty
 * ResponseValues, and an error passes its message through.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncQuickFoodLogToServer(private val mQuickFoodLogRepository: IQuickFoodLogRepository)
    : UseCase<SyncQuickFoodLogToServer.RequestValues, SyncQuickFoodLogToServer.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mQuickFoodLogRepository.syncToServer(object : RequestListener<Void> {
            // The Void value carries nothing, so it is dropped and only the fact of success is
            // passed on.
            override fun onSuccess(authModel: Void?) {
                useCaseCallback.onSuccess(ResponseValues())
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }
        })
    }

    /**
     * The sync needs no input, so the request is an empty marker type.
     */
    class RequestValues : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
