/*
 * Talks to the personal-food endpoints. Downloads run through BaseRepository.executeCall and are
 * incremental: the last server timestamp is read from FoodSharePrefManager before the GET and
 * replaced after a successful reply. Uploads map domain foods with toRemoteModel and post them as
 * one batch. sendPersonalFood takes the token from its caller and enqueues directly, while
 * editListOfPersonalFood first fetches the token from AuthRepository.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote.model.PersonalFoodResponse
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.StatusEnum
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.toArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonalFoodRemoteRepoImplementation : BaseRepository(), PersonalFoodRemoteRepository {
    private var personalFoodApi: PersonalFoodApi = ApiClient.getRetrofitInstance().create(PersonalFoodApi::class.java)

    override fun getAllPersonalFood(authModel: AuthModel, requestListener: RequestListener<List<PersonalFood>>) {
        // A null token becomes an empty Authorization value instead of stopping the request.
        executeCall(personalFoodApi.getListOfPersonalFoodFromServer(
                updatedAt = FoodSharePrefManager(AppController.mContext).getPersonalFoodUpdatedAt(),
                auth = authModel.auth ?: ""
        ), object : RequestListener<PersonalFoodResponse> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: PersonalFoodResponse?) {
                // The stored timestamp moves only when the reply carries one, so the next fetch
                // asks only for later changes; a missing value leaves it unchanged.
                response?.updatedAt?.let {
                    FoodSharePrefManager(AppController.mContext).setPersonalFoodUpdatedAt(it)
                }
                requestListener.onSuccess(response?.personalFoods)

            }
        })
    }

    override fun sendPersonalFood(token: AuthModel, list: List<PersonalFood>, listener: RequestListener<Unit>) {
        if (token.auth != null) {
            // Copies the list, maps each item to the upload model and casts the result, because
            // the API body parameter is typed as ArrayList.
            val personalFoodList = list.toArrayList().map { it.toRemoteModel() } as ArrayList<PersonalRemoteFoodTempModel>
            personalFoodApi.updateBulkOfPersonalFood(token.auth!!, personalFoodList).enqueue(object : Callback<ApiResponse<Unit>> {
                override fun onFailure(call: Call<ApiResponse<Unit>>, t: Throwable) {
                    listener.onError(t.message)
                }

                override fun onResponse(call: Call<ApiResponse<Unit>>, response: Response<ApiResponse<Unit>>) {
                    val body = response.body()
                    // Success needs both an HTTP 2xx and a body whose status equals
                    // StatusEnum.success's name. A null body fails, since a null status compared
                    // with equals gives false.
                    if (response.isSuccessful && body?.status.equals(StatusEnum.success.name)) {
                        listener.onSuccess(Unit)
                    } else {
                        // A failed reply gives the listener no message text, only an empty string.
                        listener.onError("")
                    }
                }

            })
        } else {
            // Without a token nothing is sent, and the listener gets an error at once.
            listener.onError("")
        }
    }

    override fun editListOfPersonalFood(responseList: List<PersonalFood>, requestListener: RequestListener<Unit>) {
        // The upload starts only after getTokenComplete reports success.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                val personalFoodList = responseList.toArrayList().map { it.toRemoteModel() } as ArrayList<PersonalRemoteFoodTempModel>
                // If the token result or its auth is null, the !! throws inside this callback.
                executeCall(personalFoodApi.updateBulkOfPersonalFood(
                        auth = response?.auth!!,
                        personalFoodList = personalFoodList
                ), object : RequestListener<Unit> {
                    override fun onError(message: String?) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: Unit?) {
                        requestListener.onSuccess(Unit)
                    }

                })
            }
        })

    }
}
