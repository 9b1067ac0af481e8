/*
 * Fetches food categories from the server for the current user in two chained asynchronous steps.
 * It first gets the auth token through AuthRepository. It then sends the category request with
 * that token and the updatedAt value saved by the last successful fetch. On success it stores the
 * response's updatedAt for the next request and maps the categories to domain objects. Errors from
 * either step go to the caller's listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote.model.FoodCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class FoodCategoryRemoteRepository : BaseRepository(), IFoodCategoryRemoteRepository {
    /**
     * Retrofit builds the IFoodCategoryApi implementation once for each repository instance.
     */
    private var iFoodCategoryApi : IFoodCategoryApi = ApiClient.getRetrofitInstance().create(IFoodCategoryApi::class.java)
    override fun getFoodCategoryList(listener: RequestListener<List<FoodCategory>>) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message + "")
            }

            override fun onSuccess(response: AuthModel?) {

                val token = response?.auth
                // A null AuthModel gives a null token here. The query value is read fresh from
                // shared preferences on each request.
                var call = iFoodCategoryApi.getAllFoodCategoryList(token,
                        FoodSharePrefManager(AppController.mContext).getFoodCategoryUpdatedAt()
                )
                // executeCall takes the ApiResponse-wrapped call, but this listener is typed to
                // the inner FoodCategoryResponseDataModel.
                executeCall(call, object : RequestListener<FoodCategoryResponseDataModel> {
                    override fun onError(message: String?) {
                        listener.onError(message);
                    }

                    override fun onSuccess(response: FoodCategoryResponseDataModel?) {
                        FoodSharePrefManager(AppController.mContext)
                                .setFoodCategoryUpdatedAt(response?.updatedAt!!);
                        listener.onSuccess(FoodCategoryRemoteMapper.mapToDomainList(response?.foodCategories))
                    }

                });

            }
        })
    }

}
