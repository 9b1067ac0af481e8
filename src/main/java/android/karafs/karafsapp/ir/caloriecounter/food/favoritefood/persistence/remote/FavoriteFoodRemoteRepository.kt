/*
 * Sends favorite-food creations and updates to the server, and each call first fetches an auth
 * token. Both methods follow the same two-stage callback chain. AuthRepository.getTokenComplete
 * reports either a token or an error. On success, the request is built with that token and handed
 * to BaseRepository's executeCall. An error from either stage is passed on to the caller's
 * listener. On success the caller's listener always receives null rather than a FavoriteFood.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model.FavoriteFoodPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model.FavoriteFoodPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class FavoriteFoodRemoteRepository : BaseRepository(),
    IFavoriteFoodRemoteRepository {

    /**
     * Built from the shared Retrofit instance when the repository is constructed. It is an
     * internal var, so code in the same module can swap in another implementation.
     */
    internal var iFavoriteFoodApi: IFavoriteFoodApi =
        ApiClient.getRetrofitInstance().create(IFavoriteFoodApi::class.java)

    override fun postFavoriteFood(
        listener: RequestListener<FavoriteFood>,
        favoriteFood: FavoriteFood
    ) {

        AuthRepository(AuthLocalRepository()).getTokenComplete(object :
            RequestListener<AuthModel> {
            override fun onSuccess(authModel: AuthModel?) {
                // If authModel is null, the token passed is null, and Retrofit then leaves out the
                // Authorization header. addDate is sent as epoch milliseconds through Date.time.
                val call =
                    iFavoriteFoodApi.postFavoriteFood(
                        authModel?.auth,
                        FavoriteFoodPostRequestModel(
                            favoriteFood.foodId,
                            favoriteFood.addDate.time
                        )
                    )
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // The empty server response has nothing to map, so success is reported
                        // with null.
                        listener.onSuccess(null)
                    }

                })
            }

            // Token retrieval failed, so no request is sent.
            override fun onError(message: String) {
                listener.onError(message)
            }
        })
    }

    override fun putFavoriteFood(
        listener: RequestListener<FavoriteFood>,
        favoriteFood: FavoriteFood
    ) {
        AuthRepository(AuthLocalRepository()).getTokenComplete(object :
            RequestListener<AuthModel> {
            override fun onSuccess(authModel: AuthModel?) {
                // foodId goes into the URL path. The body carries addDate in milliseconds and the
                // isDeleted flag, so a deleted state reaches the server through this update.
                val call =
                    iFavoriteFoodApi.putFavoriteFood(
                        authModel?.auth,
                        favoriteFood.foodId,
                        FavoriteFoodPutRequestModel(
                            favoriteFood.addDate.time,
                            favoriteFood.isDeleted,
                        )
                    )
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        listener.onSuccess(null)
                    }

                })
            }

            override fun onError(message: String) {
                listener.onError(message)
            }
        })
    }
}
