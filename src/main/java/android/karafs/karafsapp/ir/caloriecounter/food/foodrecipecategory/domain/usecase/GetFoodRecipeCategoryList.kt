/*
 * Loads the recipe category list from a local repository and hands the result to the use-case
 * callback inherited from UseCase. The request value carries no data. The repository replies
 * through a listener. A success list, which may be null, is wrapped in a ResponseValue, and an
 * error message is forwarded as a string.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.IFoodRecipeCategoryLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodRecipeCategoryList(private val mFoodRecipeCategoryRepository: IFoodRecipeCategoryLocalRepository)
    : UseCase<GetFoodRecipeCategoryList.RequestValue, GetFoodRecipeCategoryList.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodRecipeCategoryRepository.getFoodRecipeCategoryList(object : RequestListener<List<FoodRecipeCategory>> {
            override fun onSuccess(response: List<FoodRecipeCategory>?) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String?) {
                // Concatenating with an empty string turns a null message into the text "null", so
                // onError always receives a string.
                useCaseCallback.onError("" + message)
            }
        })
    }

    /**
     * The list stays nullable, so callers must handle a null category list as well as an empty
     * one.
     */
    data class ResponseValue(val foodRecipeCategoryList: List<FoodRecipeCategory>?) : UseCase.ResponseValue
    class RequestValue : UseCase.RequestValue
}
