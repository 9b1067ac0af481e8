/*
 * Records a food as a favorite by passing its id and the request's add date to the repository,
 * then reports success with an empty response right after that call returns.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.IFavoriteFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

import java.util.Date

class SaveFavoriteFood(private val mFoodRepository: IFavoriteFoodRepository)
    : UseCase<SaveFavoriteFood.RequestValues, SaveFavoriteFood.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mFoodRepository.saveFavoriteFood(requestValues.foodId, requestValues.addDate)
        useCaseCallback.onSuccess(ResponseValues())
    }

    class ResponseValues : UseCase.ResponseValue

    /**
     * addDate comes from the caller rather than being taken here.
     */
    data class RequestValues(val foodId: String, val addDate: Date) : UseCase.RequestValue

}
