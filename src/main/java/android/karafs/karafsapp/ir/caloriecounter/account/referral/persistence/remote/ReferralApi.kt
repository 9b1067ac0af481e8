/*
 * Describes the Retrofit endpoints for referral data: a GET that takes an Authorization header,
 * and a POST that validates a code sent in the request body.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.model.ReferralRequestBody
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.model.UserReferralResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ReferralApi {

	/**
	 * If auth is null, Retrofit leaves the Authorization header out of the request.
	 */
	@GET("/referralCode")
	fun getUserReferralData(@Header("Authorization") auth: String?): Call<NewApiResponse<UserReferralResponse>>

	/**
	 * The response data is Unit, so callers learn only whether the call succeeded or failed.
	 */
	@POST("/referralCode/validate")
	fun validateReferralCode(
		@Body body: ReferralRequestBody
	): Call<NewApiResponse<Unit>>
}
