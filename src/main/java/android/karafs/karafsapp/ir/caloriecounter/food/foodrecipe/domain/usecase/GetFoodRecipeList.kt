/*
 * Loads every recipe the repository returns and passes the list on through the UseCase callback.
 * RequestValues carries nothing, so each call asks for the same data. The anonymous listener
 * passes errors on as text and wraps a successful list in ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.IFoodRecipeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodRecipeList(private val mFoodRecipeRepository: IFoodRecipeRepository) :
    UseCase<GetFoodRecipeList.RequestValues, GetFoodRecipeList.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mFoodRecipeRepository.getFoodRecipeList(object
            : RequestListener<List<FoodRecipe>> {
            override fun onError(message: String?) {
                // The string template turns a null message into the text "null", so onError always
                // receives a String.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: List<FoodRecipe>?) {
                // A null list throws at the non-null assertion, so a delivered ResponseValues
                // always holds a list, even though its declared type allows null.
                val responseValue = ResponseValues(response!!)
                useCaseCallback.onSuccess(responseValue)
            }
        })
    }

    class RequestValues : RequestValue
    data class ResponseValues(val foodRecipeList: List<FoodRecipe?>?) : ResponseValue
}
