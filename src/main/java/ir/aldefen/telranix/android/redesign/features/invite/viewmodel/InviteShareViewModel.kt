/*
 * Loads content for the invite screens by launching use-case calls in viewModelScope and pushing
 * each result into its own one-shot observable. Popup text, the popup image and the four invite
 * page texts are looked up by page name. Invite data and reward activation return a BaseResult,
 * which is split into separate success and error events. Referral code and share text are stored
 * here for later reads, and notification clicks are saved as tracking logs. Exceptions thrown
 * inside any launched block go to the inherited coroutineExceptionHandler.
 */
package ir.aldefen.telranix.android.redesign.features.invite.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel
import ir.aldefen.telranix.android.domain.invite.usecase.ActiveRewardSubscription
import ir.aldefen.telranix.android.domain.invite.usecase.GetInviteFriendData
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataListByPageNamesByOrder
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.koin.registry.CommonUtils

class InviteShareViewModel(
    private val getPageDataByPageName: GetPageDataByPageName,
    private val getPageDataListByPageNamesByOrder: GetPageDataListByPageNamesByOrder,
    private val getInviteFriendData: GetInviteFriendData,
    private val activeRewardSubscription: ActiveRewardSubscription,
    private val insertTrackingLog: InsertTrackingLog
) : BaseViewModel() {
    val invitePopupDataResponse = SingleLiveEvent<PageData>()
    val invitePopupImageResponse = SingleLiveEvent<PageData>()
    val inviteFriendPageDataResponse = SingleLiveEvent<List<PageData>>()
    val inviteFriendShareDataResponse = SingleLiveEvent<InviteFriendModel>()
    val inviteFriendShareDataError = SingleLiveEvent<String>()
    val activeSubscriptionSucceed = SingleLiveEvent<Unit>()
    val activeSubscriptionError = SingleLiveEvent<String>()

    /**
     * Set by initReferralCode and read back by getReferralCode. Nothing in this class observes it,
     * so it only holds the last value given, which is null until init is called.
     */
    private val referralCodeLiveData = SingleLiveEvent<String>()
    private val shareTextLiveData = SingleLiveEvent<String>()

    fun fetchInvitePopupData(usedReferralCode: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The popup text depends on whether the user already used a referral code: true
            // selects the text page, and false selects the no-code variant.
            val pageName = if (usedReferralCode) "INVITE_FRIEND_POPUP_TEXT"
            else "INVITE_FRIEND_POPUP_NO_CODE_TEXT"
            val response = getPageDataByPageName.executeUseCase(GetPageDataByPageName.RequestValues(pageName))
            invitePopupDataResponse.value = response
        }
    }

    fun fetchInvitePopupImage() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response =
                getPageDataByPageName.executeUseCase(GetPageDataByPageName.RequestValues("INVITE_FRIEND_POPUP_IMAGE_URL"))
            invitePopupImageResponse.value = response
        }
    }

    fun fetchInviteFriendPageData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // All four page names are sent in one request. The list is passed in this order to the
            // use case that reads page data by names in order.
            val names = listOf(
                "INVITE_FRIEND_TEXT",
                "INVITE_FRIEND_FULL_TEXT",
                "INVITE_FRIEND_IMAGE_URL",
                "INVITE_FRIEND_SHARE_TEXT",
            )
            val response = getPageDataListByPageNamesByOrder.executeUseCase(
                GetPageDataListByPageNamesByOrder.RequestValues(names)
            )
            inviteFriendPageDataResponse.value = response
        }
    }

    fun fetchInviteFriendShareData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A Success with null data is also reported on the error event, but through call()
            // with no message set here. Observers of the error event must therefore handle a
            // missing message.
            when (val result = getInviteFriendData.executeUseCase(GetInviteFriendData.RequestValues())) {
                is BaseResult.Success -> {
                    val data = result.data
                    // postValue delivers the data asynchronously, unlike the error branches, which
                    // set value directly.
                    if (data != null) inviteFriendShareDataResponse.postValue(data)
                    else inviteFriendShareDataError.call()
                }
                is BaseResult.Error -> {
                    inviteFriendShareDataError.value = result.message
                }
            }
        }
    }

    fun activeRewardSubscription(subscriptionId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = activeRewardSubscription.executeUseCase(ActiveRewardSubscription.RequestValues(subscriptionId))) {
                is BaseResult.Success -> {
                    val data = result.data
                    // Only whether data is present decides success. Its content is not read, and
                    // the success event carries Unit.
                    if (data != null) activeSubscriptionSucceed.call()
                    else activeSubscriptionError.call()
                }
                is BaseResult.Error -> {
                    activeSubscriptionError.value = result.message
                }
            }
        }
    }

    fun initReferralCode(code: String) {
        referralCodeLiveData.value = code
    }

    fun initShareText(text: String) {
        shareTextLiveData.value = text
    }

    /**
     * Returns null if initReferralCode has not been called yet.
     */
    fun getReferralCode(): String? {
        return referralCodeLiveData.value
    }

    fun getShareText(): String? {
        return shareTextLiveData.value
    }

    fun trackNotification(notificationObjectId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val map = mutableMapOf<String, String>()
            map[TrackingParameter.Type.key] = TrackingType.NotificationClicked.key
            map[TrackingParameter.NotificationObjectId.key] = notificationObjectId
            // The log holds the current time plus a JSON string of two entries: the tracking type
            // set to the NotificationClicked key, and the notification object id set to the given
            // notificationObjectId.
            val model = TrackingLog(CommonUtils.currentTimeMillis(), JSONObject(map.toMap()).toString())
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(model))
        }
    }
}
