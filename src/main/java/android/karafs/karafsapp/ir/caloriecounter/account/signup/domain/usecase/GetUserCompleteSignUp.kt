/*
 * Completes a user's sign-up with one repository call and reports the outcome through the use-case
 * callback. executeUseCase builds the request body from RequestValues, mapping the user and weight
 * logs to their remote forms, and passes the phone number separately. The repository's listener
 * turns the returned SignUpModel into ResponseValues, using empty values wherever the token or
 * scenario data is missing.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.signup.domain.model.SignUpModel
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.ISignUpRepository
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model.SignUpRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.AppOpenRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote.model.AcquaintanceResponseModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PageData
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Scenario
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.UserLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.WeightLogRemoteMapper

class GetUserCompleteSignUp(private val mSignUpRepository: ISignUpRepository) :
    UseCase<GetUserCompleteSignUp.RequestValues, GetUserCompleteSignUp.ResponseValues>() {

    /**
     * Nothing is returned here; the result arrives later, when the repository invokes the
     * listener.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        mSignUpRepository.completeUserSignUp(
            object : RequestListener<SignUpModel> {
                override fun onError(message: String?) {
                    // Concatenation turns the nullable message into the non-null String the
                    // callback takes.
                    useCaseCallback.onError(message + "")
                }

                override fun onSuccess(response: SignUpModel?) {
                    // A null response calls neither onSuccess nor onError, so the caller gets no
                    // callback at all.
                    response?.apply {
                        // RefreshToken and userId are dropped. A missing Authorization becomes an
                        // empty token. If userScenario or either of its lists is null, the
                        // matching list is empty, so a response with no scenario yields an empty
                        // token and two empty lists.
                        val responseValues = ResponseValues(
                            token = Authorization.orEmpty(),
                            pagesData = userScenario?.pagesData?.map { AppOpenRemoteMapper.pageDataToDomain(it) }
                                .orEmpty(),
                            scenario = userScenario?.scenario?.map { it -> AppOpenRemoteMapper.scenarioToDomain(it) }
                                .orEmpty(),
                            campaignModel = campaign,
                            campaignList = campaignList,
                            referralCode = referralCode
                        )

                        useCaseCallback.onSuccess(responseValues)
                    }

                }
            },
            SignUpRequestDataModel(
                name = requestValues.name,
                userLog = UserLogRemoteMapper.mapFromDomain(requestValues.userLog),
                weightLog = WeightLogRemoteMapper.mapFromDomain(requestValues.weightLog),
                getToKnow = AcquaintanceResponseModel(
                    id = requestValues.acquaintanceId,
                    explanation = requestValues.acquaintanceExplanation
                ),
                referralCode = requestValues.code
            ),
            requestValues.phoneNumber
        )
    }


    /**
     * Input for executeUseCase; only the acquaintance fields and code may be null.
     */
    data class RequestValues(
            val name: String,
            val phoneNumber: String,
            val userLog: UserLog,
            val weightLog: WeightLog,
            val acquaintanceId: String?,
            val acquaintanceExplanation: String?,
            val code: String?
    ) : RequestValue

    /**
     * Output sent to onSuccess; both lists are non-null and only campaignModel may be null.
     */
    class ResponseValues(
        val token: String,
        val pagesData: List<PageData>,
        val scenario: List<Scenario>,
        val campaignModel: CampaignModel?,
        val campaignList: List<CampaignModel>,
        val referralCode: String
    ) : ResponseValue
}
