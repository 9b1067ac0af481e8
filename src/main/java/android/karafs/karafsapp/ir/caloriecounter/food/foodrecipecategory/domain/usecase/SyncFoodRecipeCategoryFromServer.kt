/*
 * Runs a server sync of food recipe categories through the repository and relays the outcome to
 * the use case callback; success carries no data, so an empty ResponseValues only marks
 * completion.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.IFoodRecipeCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodRecipeCategoryFromServer(private val mFoodRecipeCategoryRepository: IFoodRecipeCategoryRepository) :
    UseCase<SyncFoodRecipeCategoryFromServer.RequestValues, SyncFoodRecipeCategoryFromServer.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mFoodRecipeCategoryRepository.syncFoodRecipeCategoryFromServer(object :
            RequestListener<Void?> {
            override fun onError(message: String?) {
                // A null message is passed on as the text "null"; useCaseCallback must be set
                // before the repository answers, or !! throws.
                useCaseCallback!!.onError(message + "")
            }

            override fun onSuccess(response: Void?) {
                useCaseCallback!!.onSuccess(ResponseValues())
            }
        })
    }

    class RequestValues : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
