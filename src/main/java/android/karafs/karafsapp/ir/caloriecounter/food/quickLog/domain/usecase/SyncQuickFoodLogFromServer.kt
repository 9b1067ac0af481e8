/*
 * Asks the quick food log repository to sync from the server and turns the repository's listener
 * result into this use case's callback. The request carries no input, and a success reports no
 * data.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncQuickFoodLogFromServer(private val mQuickFoodLogRepository : IQuickFoodLogRepository): UseCase<SyncQuickFoodLogFromServer.RequestValues , SyncQuickFoodLogFromServer.ResponseValues>() {


    class RequestValues: UseCase.RequestValue{

    }

    class ResponseValues : UseCase.ResponseValue


    override fun executeUseCase(requestValues: RequestValues) {
        mQuickFoodLogRepository.syncFromServer( object : RequestListener<Void?>{
            override fun onSuccess(response: Void?) {
                // The Void? response is dropped, so a success only signals that the repository's
                // sync finished.
                useCaseCallback.onSuccess(ResponseValues())
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

        })
    }
}
