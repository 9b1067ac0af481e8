/*
 * Runs the sign-up screen's data work. It builds the sign-up request from the entered user, weight
 * and goal data and sends it. On success it stores the returned campaign, tokens and user id, then
 * posts the result, then saves the weight log and a profile. Other entry points load the
 * after-register page, store tokens passed in by the caller, sync scenarios and page data, and
 * check a referral code. Results go out through SingleLiveEvent fields, and the coroutine work
 * runs in viewModelScope under coroutineExceptionHandler.
 */
package ir.aldefen.telranix.android.redesign.features.account.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogRemoteMapper
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveRefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveUserId
import ir.aldefen.telranix.android.domain.account.referral.model.ReferralModel
import ir.aldefen.telranix.android.domain.account.referral.usecase.ValidateReferralCode
import ir.aldefen.telranix.android.domain.account.signup.model.AdditionalGoal
import ir.aldefen.telranix.android.domain.account.signup.model.Barrier
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel
import ir.aldefen.telranix.android.domain.account.signup.model.SignupParamsModel
import ir.aldefen.telranix.android.domain.account.signup.usecase.GetUserCompleteSignUp
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import ir.aldefen.telranix.android.domain.user.campaign.usecase.DeleteAllCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.SaveCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.SaveCampaignList
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropPageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropUserScenario
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncUserScenario
import ir.aldefen.telranix.android.domain.user.userlog.model.UserLog
import ir.aldefen.telranix.android.domain.user.userlog.model.UserLogParamsModel
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.changeDigits
import kotlinx.coroutines.launch

/**
 * Every collaborator is a use case passed in through the constructor, and the view model keeps no
 * state apart from the event fields below.
 */
class SignUpViewModel(
	private val getUserCompleteSignUp: GetUserCompleteSignUp,
	private val getPageDataByPageName: GetPageDataByPageName,
	private val dropUserScenario: DropUserScenario,
	private val syncUserScenario: SyncUserScenario,
	private val dropPageData: DropPageData,
	private val syncPageData: SyncPageData,
	private val saveCampaign: SaveCampaign,
	private val saveTokenComplete: SaveTokenComplete,
	private val saveRefreshToken: SaveRefreshToken,
	private val saveUserId: SaveUserId,
	private val createWeightLog: CreateWeightLog,
	private val saveProfile: SaveUserProfile,
	private val saveCampaignList: SaveCampaignList,
	private val deleteAllCampaign: DeleteAllCampaign,
	private val validateReferralCode: ValidateReferralCode,
	) : BaseViewModel() {

	/**
	 * Receives the failure message from completeSignUp, or defaultError when the failed result
	 * carries no message.
	 */
	val mError = SingleLiveEvent<String?>()
	val mResponse = SingleLiveEvent<SignUpModel?>()
	val pageDataResponse = SingleLiveEvent<PageData?>()
	/**
	 * This and userScenarioError are fired with call() and carry no payload; only syncPageData
	 * fires them.
	 */
	val userScenarioResponse = SingleLiveEvent<Unit>()
	val userScenarioError = SingleLiveEvent<String?>()
	/**
	 * Set to the validated model on success and to null on error, so observers read null as a
	 * rejected or failed code.
	 */
	val referralResponse = SingleLiveEvent<ReferralModel?>()


	/**
	 * Clears every stored campaign first and stops if the delete returns null. It then saves only
	 * the non-null entries, so [a, null, b] stores [a, b], while a null or empty list leaves
	 * storage empty.
	 */
	private suspend fun syncCampaignList(campaignList: List<CampaignModel?>?) {
		deleteAllCampaign.executeUseCase(DeleteAllCampaign.RequestValue()) ?: return
		if (campaignList.isNullOrEmpty()) return
		saveCampaignList.executeUseCase(SaveCampaignList.RequestValue(list = campaignList.filterNotNull()))
    }

    /**
     * Maps the screen's inputs into a SignupParamsModel and sends it in a coroutine. Local storage
     * is written only after the server reports success.
     */
    fun completeSignUp(
        name: String,
        breastFeedingDate: Long?,
        pregnancyDate: Long?,
        userLog: UserLog,
        weightLog: WeightLog,
        phoneNumber: String?,
        email: String?,
        code: String?,
        barriers: List<Barrier>?,
        additionalGoals: List<AdditionalGoal>?,
        mainGoal: MainGoal
    ) {

		// A missing objectId is sent as "" and a missing relatedDate as 0. Enum fields are sent by
		// their name.
		val signupParams = SignupParamsModel(
			name = name,
			userLog = UserLogParamsModel(
				objectId =  userLog.objectId ?: "",
				relatedDate = userLog.relatedDate?.time ?: 0,
				birthdate = userLog.birthDate.time,
				breastFeedingState = userLog.breastFeeding.name,
				sex = userLog.sex.name,
				height = userLog.height,
				activityLevel = userLog.activityLevel.name,
				isRamadan = userLog.isRamadan,
			),
			weightLog = WeightLogRemoteMapper.mapFromDomain(weightLog),
			referralCode = code,
			mainGoal = mainGoal,
			barriers = barriers,
			additionalGoals = additionalGoals
		)
		val getUserCompleteSignUparams =  GetUserCompleteSignUp.RequestValues(
			model = signupParams
		)

		// Order on success: campaign, tokens and user id are stored, the campaign list is synced,
		// and then mResponse fires. The weight log and profile are saved after observers have been
		// notified.
		viewModelScope.launch(coroutineExceptionHandler) {
			when (val value = getUserCompleteSignUp.executeUseCase(getUserCompleteSignUparams)) {
				is BaseResult.Success -> {
					val signUpModel = value.data

					signUpModel?.campaign?.let { saveCampaign.executeUseCase(SaveCampaign.RequestValue(data = it)) }
					// If the response data is null, null token, refresh token and user id are
					// passed to the save use cases as they are.
					saveTokenComplete.executeUseCase(SaveTokenComplete.RequestValue(token = signUpModel?.Authorization))
					saveRefreshToken.executeUseCase(SaveRefreshToken.RequestValue(refreshToken = signUpModel?.RefreshToken))
					saveUserId.executeUseCase(SaveUserId.RequestValue(userId = signUpModel?.userId))
					syncCampaignList(signUpModel?.campaignList)
					mResponse.value = signUpModel


					val createWeightLogRequestValues =  CreateWeightLog.RequestValues(weightLog = weightLog)
					createWeightLog.executeUseCase(createWeightLogRequestValues)
					// The profile is built locally from the inputs, not from the server response.
					// Its id and imageId are null, its goal has four null fields, and its
					// progressTracker list is empty.
					val profileModel = ProfileModel(
						id = null,
						name = name,
						phoneNumber = phoneNumber,
						email = email,
						imageId = null,
						birthDate = userLog.birthDate,
						sex = userLog.sex,
						height = userLog.height.toInt(),
						breastFeedingDate = DateHelper.convertTimeStampToToDateTime(timestamp = breastFeedingDate).changeDigits(),
						pregnancyDate = DateHelper.convertTimeStampToToDateTime(timestamp = pregnancyDate).changeDigits(),
						pregnancyActive = pregnancyDate != null,
						breastFeedingActive = breastFeedingDate != null,
						goal =  Goal(null, null, null, null),
						isRamadan = userLog.isRamadan,
						progressTracker = ArrayList()
					)
					// The height above goes through toInt(), which drops any fraction, so 172.6
					// becomes 172. The pregnancy and breastfeeding flags are true exactly when
					// their timestamp was non-null.
					saveProfile.executeUseCase(SaveUserProfile.RequestValues(profileModel))
				}
				is BaseResult.Error -> {
					// setValue posts the message directly, because this branch runs in
					// viewModelScope.
					mError.setValue(value.message ?: defaultError)
				}
			}
		}

    }

    fun getAfterRegisterType() {

		viewModelScope.launch(coroutineExceptionHandler) {

			// The page name is fixed, and the result is posted even when it is null, so observers
			// must handle a missing page.
			val useCase = getPageDataByPageName.executeUseCase(GetPageDataByPageName.RequestValues(page = "AFTER_REGISTER"))
			pageDataResponse.value = useCase
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, storing the complete token and then the
     * refresh token, which may be null.
     */
    fun saveTokens(completeToken: String, refreshToken: String?) {
		saveTokenComplete.executeUseCase(
			SaveTokenComplete.RequestValue(
				token =  completeToken
			)
		)
		saveRefreshToken.executeUseCase(
			SaveRefreshToken.RequestValue(
				refreshToken =  refreshToken
			)
		)
    }

	/**
	 * With no scenarios it goes straight to syncing page data. Otherwise it drops and then
	 * re-syncs the scenarios, and a null result from either step ends the coroutine without firing
	 * any event.
	 */
	fun syncScenario(scenarios: List<Scenario>, pages: List<PageData>) {
		viewModelScope.launch(coroutineExceptionHandler) {
			if(scenarios.isEmpty()) {
				syncPageData(pages)
				return@launch
			}
			dropUserScenario.executeUseCase(DropUserScenario.RequestValues(scenarios)) ?: return@launch
			syncUserScenario.executeUseCase(SyncUserScenario.RequestValues(scenarios)) ?: return@launch
			syncPageData(pages)
		}
	}

	/**
	 * Empty pages fire userScenarioError at once. If dropping the old pages returns null, the
	 * method returns without firing anything. Otherwise a non-null sync result fires
	 * userScenarioResponse and a null one fires userScenarioError.
	 */
	private suspend fun syncPageData(pages: List<PageData>) {
		if(pages.isEmpty()) {
			userScenarioError.call()
			return
		}
		dropPageData.executeUseCase(DropPageData.RequestValues(pages)) ?: return
		val syncUseCase = syncPageData.executeUseCase(SyncPageData.RequestValues(pages))
		if (syncUseCase != null) {
			userScenarioResponse.call()
		} else {
			userScenarioError.call()
		}
	}

	/**
	 * The code is sent as given, with no trimming or emptiness check.
	 */
	fun validateReferralCode(code: String) {
		viewModelScope.launch(coroutineExceptionHandler) {
			when(val value = validateReferralCode.executeUseCase(ValidateReferralCode.RequestValues(code = code))) {
				is BaseResult.Success -> referralResponse.value = value.data
				is BaseResult.Error -> referralResponse.value = null
			}
		}
	}

}
