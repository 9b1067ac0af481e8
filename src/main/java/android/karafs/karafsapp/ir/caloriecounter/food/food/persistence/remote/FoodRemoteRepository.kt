/*
 * Fetches the food list from the server. It first gets the auth token through AuthRepository, then
 * sends GET /food with that token and the last stored food update time. On success it stores the
 * response's updatedAt and then hands the mapped domain foods to the listener. Token errors and
 * call errors both reach the listener's onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote.model.FoodResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class FoodRemoteRepository : BaseRepository(), IFoodRemoteRepository {

    /**
     * Retrofit proxy, built once for each repository instance from ApiClient's Retrofit instance.
     */
    private var iFoodApi: IFoodApi = ApiClient.getRetrofitInstance().create(IFoodApi::class.java)

    override fun getAllFoods(listener: NewRequestListener<List<Food>>) {
        // A new AuthRepository is built on every call, and the API request is sent only after it
        // delivers the token.
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                // String templating turns a null message into the text "null", because this
                // listener takes a non-null String.
                listener.onError("$message")
            }

            override fun onSuccess(authModel: AuthModel?) {

                //create request
                val response = iFoodApi.getAllFoodList(authModel?.auth,
                    FoodSharePrefManager(AppController.mContext).getFoodUpdatedAt())

                //call api
                this@FoodRemoteRepository.executeCall(response, object :
                    NewRequestListener<FoodResponseDataModel> {

                    // The timestamp is written before the foods are mapped, so the next
                    // getAllFoods call sends this response's updatedAt as the updatedAt query.
                    override fun onSuccess(response: FoodResponseDataModel) {

                        //save updated time to sharedPreferences
                        FoodSharePrefManager(AppController.mContext).setFoodUpdatedAt(
                             response.updatedAt)

                        //map food response data model to domain list
                        listener.onSuccess(FoodRemoteMapper.mapToDomainList(response.foods))
                    }

                    override fun onError(message: String) {
                        listener.onError(message)
                    }
                })
            }
        })

    }

}
