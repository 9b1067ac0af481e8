/*
 * Use case that asks the food repository to sync with the server and passes the outcome to the use
 * case callback. On success it sends an empty ResponseValue; error messages go through unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.IFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodFromServer(private val mFoodRepository: IFoodRepository) :
    UseCase<SyncFoodFromServer.RequestValue, SyncFoodFromServer.ResponseValue>() {


    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodRepository.syncFoodFromServer(object : NewRequestListener<Void> {
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

            override fun onSuccess(response: Void) {
                // The Void payload is dropped, so callers learn only that the sync finished.
                useCaseCallback.onSuccess(ResponseValue())
            }

        })
    }
}
