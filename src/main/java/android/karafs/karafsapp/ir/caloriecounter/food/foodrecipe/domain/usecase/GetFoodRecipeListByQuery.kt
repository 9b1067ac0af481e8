/*
 * Searches recipes by a text query and passes the matches on through the UseCase callback. The
 * query from RequestValues goes to the repository together with an anonymous listener. That
 * listener turns errors into strings and wraps the returned list in ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.IFoodRecipeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodRecipeListByQuery(private val mFoodRecipeRepository: IFoodRecipeRepository) :
    UseCase<GetFoodRecipeListByQuery.RequestValues, GetFoodRecipeListByQuery.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mFoodRecipeRepository.getFoodRecipeListByQuery(object
            : RequestListener<List<FoodRecipe>> {
            override fun onError(message: String?) {
                // A null message reaches onError as the literal text "null" through the template.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: List<FoodRecipe>?) {
                // A null response throws at the non-null assertion. An empty list is passed on as
                // it is.
                val responseValue = ResponseValues(response!!)
                useCaseCallback.onSuccess(responseValue)
            }
        }, requestValues.query)
    }

    /**
     * The query string is handed to the repository unchanged.
     */
    data class RequestValues(val query: String) : RequestValue
    data class ResponseValues(val foodRecipeList: List<FoodRecipe?>) : ResponseValue
}
