/*
 * Fetches recipe categories from the server in two chained asynchronous steps: a token is first
 * obtained through AuthRepository, then the category endpoint is called with that token and the
 * last stored updatedAt value. A successful reply saves its own updatedAt for the next request and
 * reaches the caller mapped to domain models, while errors from either step go straight to the
 * caller's listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.util.Log
import retrofit2.Call

/**
 * Gets foodRecipeCategory data from remote repository.
 */
class FoodRecipeCategoryRemoteRepository : BaseRepository(),
    IFoodRecipeCategoryRemoteRepository {

    /**
     * A single Retrofit proxy is built when the repository is created and reused for every request
     * it makes.
     */
    private var iFoodRecipeCategoryApi: IFoodRecipeCategoryApi =
        ApiClient.getRetrofitInstance().create(IFoodRecipeCategoryApi::class.java)

    override fun getFoodRecipeCategoryList(listener: RequestListener<List<FoodRecipeCategory>>) {
        // The category request is built only inside this callback, so nothing is sent to the
        // category endpoint until a token is available.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(authResponse: AuthModel?) {
                // The updatedAt query carries the timestamp saved from the last successful reply,
                // read fresh from shared preferences on each call.
                val call: Call<ApiResponse<FoodRecipeCategoryResponseDataModel>> =
                    iFoodRecipeCategoryApi.getFoodRecipeCategoriesList(
                        authResponse?.auth,
                        FoodSharePrefManager(AppController.mContext).getFoodRecipeCategoryUpdatedAt()
                    )
                executeCall(
                    call,
                    object : RequestListener<FoodRecipeCategoryResponseDataModel> {

                        override fun onSuccess(response: FoodRecipeCategoryResponseDataModel?) {
                            // The stored timestamp is replaced only when the reply carries one;
                            // otherwise the next request sends the previous value again.
                            response?.updatedAt?.let {
                                FoodSharePrefManager(AppController.mContext).setFoodRecipeCategoryUpdateAt(
                                    it)
                            }
                            Log.i("DEVTAG", response.toString())
                            listener.onSuccess(FoodRecipeCategoryRemoteMapper.mapToDomainList(response!!.foodRecipeCategories))
                        }

                        override fun onError(message: String?) {
                            listener.onError(message)
                        }
                    })
            }

            // A token failure ends the flow here, and no category request is made.
            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

}
