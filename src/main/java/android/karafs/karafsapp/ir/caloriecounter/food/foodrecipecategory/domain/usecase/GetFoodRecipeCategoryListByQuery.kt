/*
 * Searches recipe categories by a text query through the category repository and reports the
 * outcome through the use-case callback inherited from UseCase. The query in RequestValue is
 * passed to the repository along with a listener. That listener wraps a successful list in a
 * non-nullable ResponseValue and forwards an error message as a string.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.IFoodRecipeCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodRecipeCategoryListByQuery(private val mFoodRecipeCategoryListRepository: IFoodRecipeCategoryRepository)
    : UseCase<GetFoodRecipeCategoryListByQuery.RequestValue, GetFoodRecipeCategoryListByQuery.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mFoodRecipeCategoryListRepository.getFoodRecipeCategoryListByQuery(object : RequestListener<List<FoodRecipeCategory>> {
            override fun onSuccess(response: List<FoodRecipeCategory>?) {
                useCaseCallback.onSuccess(ResponseValue(response!!))
            }

            override fun onError(message: String?) {
                // A null message becomes the text "null" through string concatenation.
                useCaseCallback.onError("" + message)
            }
        }, requestValues.query)
    }

    data class ResponseValue(val foodRecipeCategoryList: List<FoodRecipeCategory>) : UseCase.ResponseValue
    /**
     * The query is read only when the use case executes and is passed to the repository unchanged.
     */
    data class RequestValue(var query: String) : UseCase.RequestValue
}
