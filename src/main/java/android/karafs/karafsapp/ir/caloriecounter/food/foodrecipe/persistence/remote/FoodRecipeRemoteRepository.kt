/*
 * Fetches food recipes changed since the last stored update time. It first gets an auth token,
 * then calls the recipe endpoint with that token and the saved updatedAt value. It stores the
 * server's new updatedAt and hands mapped domain recipes to the caller's listener. Token errors
 * and call errors both go to the same listener's onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class FoodRecipeRemoteRepository : BaseRepository(), IFoodRecipeRemoteRepository {
    /**
     * Retrofit proxy built once in the init block and reused for every request.
     */
    private var iFoodRecipeApi: IFoodRecipeApi
    override fun getFoodRecipeList(requestListener: RequestListener<List<FoodRecipe?>?>) {
        /**
         * get auth token then request for food recipe list
         * pass foodRecipe response to requestListener
         *
         */
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The stored updatedAt value makes this an incremental fetch; a null AuthModel
                // passes a null token.
                val call = iFoodRecipeApi.getFoodRecipeList(
                    response?.auth,
                    FoodSharePrefManager(AppController.Companion.mContext).getFoodRecipeUpdatedAt()
                )
                executeCall(call, object : RequestListener<FoodRecipeResponseDataModel> {
                    override fun onError(message: String?) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: FoodRecipeResponseDataModel?) {
                        // A null response leaves the stored timestamp unchanged, so the next call
                        // asks again from the same point.
                        if (response != null) {
                            val lastUpdatedAt = response.updatedAt
                            FoodSharePrefManager(AppController.Companion.mContext).setFoodRecipeUpdateAt(
                                lastUpdatedAt
                            )
                        }
                        val foodRecipes = response?.foodRecipes
                        // Missing recipes give an empty list rather than null, so listeners get a
                        // non-null list on success.
                        requestListener.onSuccess(
                            if (foodRecipes == null) emptyList<FoodRecipe?>() else FoodRecipeRemoteMapper.mapToDomainList(
                                foodRecipes
                            )
                        )
                    }
                })
            }
        })
    }

    init {
        iFoodRecipeApi = ApiClient.Companion.getRetrofitInstance().create(IFoodRecipeApi::class.java)
    }
}
