/*
 * Fetches food units from the server. It gets the auth token through AuthRepository, then sends
 * GET /foodUnit with the token and the stored food unit update time. Finally it maps the
 * response's foodUnits to domain FoodUnit objects for the listener. Token and call errors are
 * forwarded with their message as is, null included.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote.model.FoodUnitResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class FoodUnitRemoteRepository : BaseRepository(), IFoodUnitRemoteRepository {

    /**
     * Retrofit proxy for the food unit endpoint, created once for each repository instance.
     */
    private var iFoodUnitApi: IFoodUnitApi =
        ApiClient.getRetrofitInstance().create(IFoodUnitApi::class.java)


    override fun getFoodUnit(listener: RequestListener<List<FoodUnit>>) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            // The request call below is also named response and shadows this parameter. Its
            // initializer still reads the parameter's auth, because the local name takes effect
            // only after its declaration.
            override fun onSuccess(response: AuthModel?) {
                //create request
                val response = iFoodUnitApi.getAllFoodUnitList(response?.auth,
                    FoodSharePrefManager(AppController.mContext).getFoodUnitUpdatedAt())
                //call api
                this@FoodUnitRemoteRepository.executeCall(response, object :
                    RequestListener<FoodUnitResponseDataModel> {
                    override fun onError(message: String?) {
                        listener.onError(message)
                    }

                    // A null body or null foodUnits stores no timestamp and is reported to the
                    // listener as an error.
                    override fun onSuccess(response: FoodUnitResponseDataModel?) {
                        //save updated time to sharedPreferences
                        if (response != null && response.foodUnits != null) {
                            // The timestamp is saved before the listener is told, so a later
                            // getFoodUnit call sends this updatedAt.
                            FoodSharePrefManager(
                                AppController.mContext).setFoodUnitUpdatedAt(response.updatedAt)
                        }
                        //map foodUnit response data model to domain list
                        response?.foodUnits?.let { FoodUnitRemoteMapper.mapToDomainList(it) }
                            ?.let {
                                // The elvis runs only when the chain before it is null. onSuccess
                                // returns Unit, which is non-null, so a delivered list never also
                                // triggers onError(null).
                                listener.onSuccess(it)
                            } ?: listener.onError(null)
                    }

                })

            }

        })
    }


}
