/*
 * Retrofit endpoints for client sync. Both calls POST to the same /syncClientData path with
 * default version 2 and shopVersion "2.1". They differ in the userInfo query flag, the request
 * body type and the response type.
 */
package ir.aldefen.telranix.android.data.syncdata.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.syncdata.remote.model.SyncGeneralDataRequestBody
import ir.aldefen.telranix.android.data.syncdata.remote.model.SyncGeneralDataResponseModel
import ir.aldefen.telranix.android.data.syncdata.remote.model.SyncUserDataRequestBody
import ir.aldefen.telranix.android.data.syncdata.remote.model.SyncUserDataResponseModel

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SyncDataApi {
    /**
     * userInfo defaults to false here, and that default is the only query value that sets this
     * call apart from the user-data call.
     */
    @POST("/syncClientData")
    suspend fun getGeneralClientData(
        @Query("userInfo") isUserInfo: Boolean = false,
        @Query("version") version: Int = 2,
        @Query("shopVersion") shopVersion: String = "2.1",
        @Body body: SyncGeneralDataRequestBody
    ): NewApiResponse<SyncGeneralDataResponseModel>

    /**
     * Same path and defaults as above, except userInfo defaults to true and the body and reply use
     * the user-data types.
     */
    @POST("/syncClientData")
    suspend fun getUserClientData(
        @Query("userInfo") isUserInfo: Boolean = true,
        @Query("version") version: Int = 2,
        @Query("shopVersion") shopVersion: String = "2.1",
        @Body body: SyncUserDataRequestBody
    ): NewApiResponse<SyncUserDataResponseModel>

}
