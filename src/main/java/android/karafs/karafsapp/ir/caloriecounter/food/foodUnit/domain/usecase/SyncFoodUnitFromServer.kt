/*
 * Use case that asks the food unit repository to sync with the server and passes the result to the
 * use case callback, replying with an empty ResponseValue on success.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.IFoodUnitRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodUnitFromServer(private val mFoodUnitRepository: IFoodUnitRepository) :
    UseCase<SyncFoodUnitFromServer.RequestValue, SyncFoodUnitFromServer.ResponseValue>() {


    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodUnitRepository.syncFoodUnitFromServer(object : RequestListener<Void?> {
            override fun onError(message: String?) {
                // The nullable message is templated, so a null becomes the text "null" before it
                // reaches the callback.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

        })
    }
}
