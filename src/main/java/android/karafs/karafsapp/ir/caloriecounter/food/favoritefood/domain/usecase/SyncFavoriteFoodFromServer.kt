/*
 * Asks the favorite-food repository to sync from the server and passes the resulting list to the
 * use case callback inside ResponseValue. Failures are forwarded as a message string. The list
 * comes back to the caller instead of being dropped, so callers can use the synced favorites right
 * away.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.IFavoriteFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFavoriteFoodFromServer(
        private val mFoodLogRepository: IFavoriteFoodRepository) : UseCase<SyncFavoriteFoodFromServer.RequestValue, SyncFavoriteFoodFromServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mFoodLogRepository.syncFavoriteFoodFromServer(object : RequestListener<List<FavoriteFood>> {
            override fun onSuccess(response: List<FavoriteFood>?) {
                // The list may be null and is wrapped as-is, which is why ResponseValue holds a
                // nullable list.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String?) {
                // Appending "" turns a null message into the text "null", so the callback always
                // gets a non-null String.
                useCaseCallback.onError(message + "")
            }
        })
    }

    class RequestValue : UseCase.RequestValue
    /**
     * favoriteFoodList is null whenever the repository reported success with a null list.
     */
    data class ResponseValue(val favoriteFoodList: List<FavoriteFood>?) : UseCase.ResponseValue
}
