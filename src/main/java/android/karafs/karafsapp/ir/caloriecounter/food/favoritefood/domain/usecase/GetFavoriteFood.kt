/*
 * Loads the user's favorite foods as full Food entries in two asynchronous steps. First it asks
 * the favorites repository for the favorite records and collects their food ids. Then it passes
 * those ids to the food repository and wraps the returned list in the response. An error from
 * either step is sent to the use case callback as a message.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.IFavoriteFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.IFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFavoriteFood(private val mFavoriteFoodRepository: IFavoriteFoodRepository,
                      internal val foodRepository: IFoodRepository)
    : UseCase<GetFavoriteFood.RequestValues, GetFavoriteFood.ResponseValues>() {

    /**
     * foodList holds whatever the food repository returned for the collected ids.
     */
    data class ResponseValues(var foodList: List<Food>?) : UseCase.ResponseValue
    class RequestValues : UseCase.RequestValue

    override fun executeUseCase(requestValues: RequestValues) {
        mFavoriteFoodRepository.getFavoriteFoods(object : RequestListener<List<FavoriteFood>> {
            override fun onSuccess(response: List<FavoriteFood>?) {
                // Collect the ids of the favorite foods, then load the full food entries for them
                var foodIdList: ArrayList<String>? = null
                // A null response leaves foodIdList null, so the second lookup below is skipped.
                if (response != null) {
                    // Sized to the response, so three favorites give a three-slot list filled with
                    // their ids in the same order.
                    foodIdList = ArrayList(response.size)
                    for (favoriteFood in response) {
                        foodIdList.add(favoriteFood.foodId)
                    }
                }
                if (foodIdList != null) {
                    // Runs whenever the id list exists; an empty favorites list still leads to a
                    // query with zero ids.
                    foodRepository.getFoodListByFoodIds(object : NewRequestListener<List<Food>> {
                        override fun onError(message: String) {
                            useCaseCallback.onError(message)
                        }

                        override fun onSuccess(response: List<Food>) {
                            useCaseCallback.onSuccess(ResponseValues(response))
                        }

                    }, foodIdList)
                }
            }

            override fun onError(message: String?) {
                // Kotlin's toString on a nullable value turns a null message into the text "null"
                // instead of failing.
                useCaseCallback.onError(message.toString())
            }

        })
    }

}
