/*
 * Loads food facts from the server after first getting the auth token from AuthRepository. The
 * token and the last saved updatedAt go into the request. A successful response has its updatedAt
 * stored for the next call, and its facts are mapped to domain objects. Failures in the token step
 * or in the request are passed to the caller's listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote.model.FoodFactResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import java.util.ArrayList

class FoodFactRemoteRepository : BaseRepository(), IFoodFactRemoteRepository {

    private var iFoodFactApi : IFoodFactApi = ApiClient.getRetrofitInstance().create(IFoodFactApi::class.java)

    override fun getFoodFact(listener: RequestListener<List<FoodFact>>)
    {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message + "")
            }

            override fun onSuccess(response: AuthModel?) {

                // A null AuthModel gives a null token here. The updatedAt query is read from
                // shared preferences each time.
                val call = iFoodFactApi.getAllFoodFacts(response?.auth, FoodSharePrefManager(AppController.mContext).getFoodFactUpdatedAt())
                executeCall(call, object : RequestListener<FoodFactResponseDataModel> {
                    override fun onError(message: String?) {
                        listener.onError(message);
                    }

                    override fun onSuccess(response: FoodFactResponseDataModel?) {
                        // The !! throws when the response or its updatedAt is null, so the
                        // listener is not reached in that case.
                        FoodSharePrefManager(AppController.mContext).setFoodFactUpdatedAt(response?.updatedAt!!);
                        // A missing fact list is replaced by an empty ArrayList, so the mapper
                        // never receives null.
                        listener.onSuccess(FoodFactRemoteMapper.mapToDomainList(response?.foodFacts ?: ArrayList()))
                    }

                });

            }
        })
    }
}
