/*
 * Retrofit declaration of a POST to /syncClientData that sends the body as the payload, the flag
 * as the userInfo query parameter and an Authorization header.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model.SyncDataRequestBody
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model.SyncDataResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SyncDataApi {
    /**
     * Retrofit leaves out a header whose value is null, so a null auth sends no Authorization
     * header.
     */
    @POST("/syncClientData")
    fun getClientData(
        @Header("Authorization") auth: String?,
        @Query("userInfo")  user_info: Boolean,
        @Body body: SyncDataRequestBody
    ): Call<NewApiResponse<SyncDataResponseModel>>
}
