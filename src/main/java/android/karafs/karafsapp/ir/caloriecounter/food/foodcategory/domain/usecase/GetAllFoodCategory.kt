/*
 * Fetches all food categories from the repository and passes the outcome to the use case callback.
 * executeUseCase hands the repository an anonymous RequestListener. On success the list is wrapped
 * in ResponseValue; on error the message is forwarded. The request carries no parameters.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.IFoodCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetAllFoodCategory(private val mFoodCategoryRepository: IFoodCategoryRepository) :
    UseCase<GetAllFoodCategory.RequestValue, GetAllFoodCategory.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {

        mFoodCategoryRepository.getFoodCategoryList(object : RequestListener<List<FoodCategory>>{
            override fun onSuccess(response: List<FoodCategory>) {
                // useCaseCallback must be set before the repository answers, or reading it throws.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String?) {
                // Appending "" turns a null message into the text "null", so the callback always
                // gets a non-null String.
                useCaseCallback.onError(message + "")
            }

        })
    }

    /**
     * Has no fields; every instance starts the same request.
     */
    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val foodCategoryDomainModel: List<FoodCategory>?) : UseCase.ResponseValue
}
