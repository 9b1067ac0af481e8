/*
 * Loads one recipe by id from the repository and passes the result on through the UseCase
 * callback. executeUseCase gives the repository an anonymous RequestListener together with the id.
 * That listener forwards an error message unchanged and wraps a found recipe in ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.IFoodRecipeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodRecipe(private val mFoodRecipeRepository: IFoodRecipeRepository) :
    UseCase<GetFoodRecipe.RequestValues, GetFoodRecipe.ResponseValues>() {

    /**
     * useCaseCallback receives the result only when the repository calls this listener.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        mFoodRecipeRepository.getFoodRecipeById(object
            : RequestListener<FoodRecipe?> {
            override fun onError(message: String) {
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: FoodRecipe?) {
                // ResponseValues needs a non-null recipe, so a null response throws
                // NullPointerException here and onSuccess is never reached.
                val responseValue = ResponseValues(response!!)
                useCaseCallback.onSuccess(responseValue)
            }
        }, requestValues.foodRecipeId)
    }

    data class RequestValues(val foodRecipeId: String) : RequestValue
    data class ResponseValues(val foodRecipe: FoodRecipe) : ResponseValue
}
