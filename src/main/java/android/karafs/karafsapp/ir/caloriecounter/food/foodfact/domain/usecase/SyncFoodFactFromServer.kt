/*
 * Wraps the food fact sync in a use case. executeUseCase asks the repository to sync and forwards
 * the result to the use case callback. Neither the request value nor the response value holds any
 * fields.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.IFoodFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodFactFromServer(private val mFoodFactRepository: IFoodFactRepository) : UseCase<SyncFoodFactFromServer.RequestValue, SyncFoodFactFromServer.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodFactRepository.syncFoodFactFromServer(object : RequestListener<Void> {
            override fun onError(message: String?) {
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: Void?) {
                // The Void result carries no data, so success is signalled with an empty
                // ResponseValue.
                useCaseCallback.onSuccess(SyncFoodFactFromServer.ResponseValue())
            }
        })
    }

    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue {

    }

}
