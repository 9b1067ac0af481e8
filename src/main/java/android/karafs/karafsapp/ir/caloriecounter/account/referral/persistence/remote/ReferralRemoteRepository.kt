/*
 * Performs the referral network calls and maps their responses into domain models. To fetch user
 * data, it first loads the auth token through a newly built AuthRepository, then sends the GET
 * with that token, runs it through the inherited executeCall, and maps the result with
 * ReferralRemoteMapper. Validation needs no token: it posts the code, and any success becomes a
 * ReferralModel marked as succeeded.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.ReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.domain.model.UserReferralModel
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.model.ReferralRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.model.ReferralRequestBody
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.model.UserReferralResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

import retrofit2.Call

class ReferralRemoteRepository(private val referralApi: ReferralApi) : BaseRepository(), IReferralRemoteRepository {

	override fun fetchUserReferralData(listener: NewRequestListener<UserReferralModel>) {
		// A new AuthRepository backed by AuthLocalRepository is built on every call instead of
		// being injected.
		AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
			override fun onError(message: String?) {
				// RequestListener may give a null message, but NewRequestListener needs a non-null
				// String, hence the elvis fallback.
				listener.onError(message ?: "")
			}

			override fun onSuccess(response: AuthModel?) {
				// If the AuthModel or its auth is null, the request goes out with no header value.
				val call: Call<NewApiResponse<UserReferralResponse>> = referralApi.getUserReferralData(response?.auth)
				executeCall(call, object : NewRequestListener<UserReferralResponse> {
					override fun onError(message: String) {
						listener.onError(message)
					}

					override fun onSuccess(response: UserReferralResponse) {
						listener.onSuccess(ReferralRemoteMapper.userReferralToDomain(response))
					}
				})
			}
		})
	}

	override fun validateReferralCode(code: String, listener: NewRequestListener<ReferralModel>) {
		val call = referralApi.validateReferralCode(ReferralRequestBody(code))
		executeCall(call, object : NewRequestListener<Unit> {
			override fun onError(message: String) {
				listener.onError(message)
			}

			override fun onSuccess(response: Unit) {
				// The request's own code is reused because the response carries no data, so
				// succeed is always true on this path.
				listener.onSuccess(ReferralRemoteMapper.toDomain(code, true))
			}
		})
	}
}
