/*
 * Retrofit endpoint that POSTs the code inside ReferralRequestBody; the reply's data type is Unit,
 * so only the NewApiResponse envelope carries information.
 */
package ir.aldefen.telranix.android.data.account.referral.remote

import ir.aldefen.telranix.android.data.account.referral.remote.model.ReferralRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralApi {

    @POST("/referralCode/validate")
    suspend fun validateReferralCode(@Body requestBody: ReferralRequestBody):
            NewApiResponse<Unit>
}
