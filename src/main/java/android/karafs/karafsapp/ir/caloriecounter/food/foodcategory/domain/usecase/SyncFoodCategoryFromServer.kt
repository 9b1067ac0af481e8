/*
 * Runs a food category sync as a use case. executeUseCase hands the repository a listener and
 * relays its outcome to the use case callback. The request and response values carry no data, so
 * only success or an error message reaches the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.IFoodCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodCategoryFromServer(private val mFoodCategoryRepository: IFoodCategoryRepository) : UseCase<SyncFoodCategoryFromServer.RequestValue, SyncFoodCategoryFromServer.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodCategoryRepository.syncFoodCategoryFromServer(object : RequestListener<Void> {
            override fun onError(message: String?) {
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: Void?) {
                // The Void result holds nothing to pass on, so success is reported with a new,
                // empty ResponseValue.
                useCaseCallback.onSuccess(SyncFoodCategoryFromServer.ResponseValue())
            }
        })
    }

    class RequestValue : UseCase.RequestValue {

    }

    class ResponseValue : UseCase.ResponseValue {

    }

}
