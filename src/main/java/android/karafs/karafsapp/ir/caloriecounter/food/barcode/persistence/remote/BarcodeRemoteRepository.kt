/*
 * Fetches food barcodes changed since the last stored timestamp. It first gets an auth token from
 * AuthRepository, then calls the barcode API with that token and the updatedAt value stored in
 * FoodSharePrefManager. On success it saves the response's updatedAt before mapping the barcodes
 * to domain objects. Errors from either step go to the caller's listener. Because each success
 * moves the stored timestamp forward, the next call requests only newer changes.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote.model.FoodBarcodeResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class BarcodeRemoteRepository: BaseRepository(),IBarcodeRemoteRepository {

    /**
     * The API proxy is built once for each repository instance from the shared Retrofit instance.
     */
    private var iBarcodeApi : IBarcodeApi = ApiClient.getRetrofitInstance().create(IBarcodeApi::class.java)

    override fun getAllFoodBarcodes(requestListener: NewRequestListener<List<FoodBarcode>>) {
        val iAuth = AuthRepository(AuthLocalRepository())
        iAuth.getTokenComplete(object :
            RequestListener<AuthModel> {
            override fun onError(message: String?) {
                // Appending "" turns a null message into the text "null", which meets the non-null
                // String that NewRequestListener requires.
                requestListener.onError(message + "")
            }
            override fun onSuccess(authModel: AuthModel?) {
                // If authModel is null, a null token is passed as the Authorization header value.
                var call = iBarcodeApi.getAllBarcodeList(authModel?.auth,FoodSharePrefManager(AppController.mContext).getFoodBarcodeUpdatedAt())
                executeCall(call,object : NewRequestListener<FoodBarcodeResponseDataModel>{
                    override fun onSuccess(response: FoodBarcodeResponseDataModel) {
                        // The new timestamp is saved before mapping and notifying, so it moves
                        // forward even if mapping the list fails later.
                        FoodSharePrefManager(AppController.mContext).setFoodBarcodeUpdatedAt(response.updatedAt)
                        requestListener.onSuccess(FoodBarcodeRemoteMapper.mapToDomainList(response.foodBarcodes))
                    }
                    override fun onError(message: String) {
                        requestListener.onError(message)
                    }
                })
            }
        })

    }

}
