/*
 * Triggers a server sync of food recipes through the repository and reports to the use case
 * callback; success carries no data, so an empty ResponseValues only signals completion.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.IFoodRecipeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodRecipeFromServer(private val mFoodRecipeRepository: IFoodRecipeRepository) :
    UseCase<SyncFoodRecipeFromServer.RequestValues, SyncFoodRecipeFromServer.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mFoodRecipeRepository.syncFoodRecipeFromServer(object : RequestListener<Void?> {
            override fun onError(message: String?) {
                // Appending an empty string turns a null message into "null", and the callback
                // must already be set or !! throws.
                useCaseCallback!!.onError(message + "")
            }

            override fun onSuccess(response: Void?) {
                useCaseCallback!!.onSuccess(ResponseValues())
            }
        })
    }

    class ResponseValues : UseCase.ResponseValue
    class RequestValues : UseCase.RequestValue
}
