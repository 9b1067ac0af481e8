/*
 * Removes a favorite food by passing the request's food id to the repository, then reports success
 * with an empty response as soon as that call returns.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.IFavoriteFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteFavoriteFood(private val mFoodRepository: IFavoriteFoodRepository)
    : UseCase<DeleteFavoriteFood.RequestValues, DeleteFavoriteFood.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mFoodRepository.deleteFavoriteFood(requestValues.foodId)
        useCaseCallback.onSuccess(ResponseValues())
    }

    class ResponseValues : UseCase.ResponseValue

    /**
     * Carries only the id of the favorite food to remove.
     */
    data class RequestValues(val foodId: String) : UseCase.RequestValue

}
