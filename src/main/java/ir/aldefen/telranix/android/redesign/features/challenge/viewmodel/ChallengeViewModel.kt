/*
 * Loads challenge data through injected use cases and publishes each outcome as a one-shot event:
 * successes go to the response events and failures go to the error events as message strings.
 * Every request runs in viewModelScope with the base class's coroutineExceptionHandler.
 * getAllChallenge also caches the domain list, and getChallengeModelById searches that cache
 * synchronously, so the lookup only finds items after a successful list load. trackNotification
 * stores a tracking log entry for a notification click.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.viewmodel

import androidx.lifecycle.viewModelScope
import app.koin.registry.CommonUtils
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.GetChallengeBannerList
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.GetChallengeById
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.GetChallengeList
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChallengeViewModel(
    private val getChallengeById: GetChallengeById,
    private val getChallengeList: GetChallengeList,
    private val getChallengeBannerList: GetChallengeBannerList,
    private val insertTrackingLog: InsertTrackingLog
) : BaseViewModel() {

    val mResponseGetChallenge = SingleLiveEvent<List<Challenge>>()
    val mResponseGetChallengeBannerList = SingleLiveEvent<List<ChallengeBanner>>()

    /**
     * List loading and detail loading both post to this event, so the event alone does not show
     * which request failed.
     */
    val mErrorGetChallenge = SingleLiveEvent<String>()
    val mErrorGetChallengeBannerList = SingleLiveEvent<String>()

    val mGetChallengeByIdResponse = SingleLiveEvent<Challenge>()

    /**
     * Holds the domain list from the last successful getAllChallenge call. It starts empty and is
     * replaced, not merged, on each success.
     */
    private var challengeList = mutableListOf<Challenge>()

    fun getAllChallenge() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getChallengeList.executeUseCase(GetChallengeList.RequestValues()).let {
                when (it) {
                    is BaseResult.Success -> {
                        // A null payload becomes an empty list, so observers receive an empty
                        // result rather than nothing.
                        challengeList = it.data?.toMutableList() ?: mutableListOf()
                        mResponseGetChallenge.value = ChallengeViewMapper.mapFromDomainList(challengeList)
                    }
                    is BaseResult.Error -> mErrorGetChallenge.value = it.message
                }
            }
        }
    }

    fun getAllChallengeBanner() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getChallengeBannerList.executeUseCase(GetChallengeBannerList.RequestValues()).let {
                // Banners are posted without mapping, and a null payload is again turned into an
                // empty list.
                when (it) {
                    is BaseResult.Success -> mResponseGetChallengeBannerList.value =
                        it.data?.toMutableList() ?: mutableListOf()
                    is BaseResult.Error -> mErrorGetChallengeBannerList.value = it.message
                }
            }
        }
    }

    fun getChallengeDetailById(
        id: String?
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A null or empty id ends the coroutine without posting anything, so observers get
            // neither a response nor an error.
            if (id.isNullOrEmpty()) return@launch

            getChallengeById.executeUseCase(
                GetChallengeById.RequestValues(id)
            ).let {
                when (it) {
                    is BaseResult.Success -> {
                        // A success that carries no data is reported on the shared error event
                        // with the fixed text "error".
                        it.data?.let { challengeData ->
                            mGetChallengeByIdResponse.value = ChallengeViewMapper.mapFromDomain(challengeData)
                        } ?: run {
                            mErrorGetChallenge.value = "error"
                        }
                    }
                    is BaseResult.Error -> mErrorGetChallenge.value = it.message
                }
            }
        }
    }

    /**
     * Takes the first cached challenge whose objectId equals challengeId. With no match, or before
     * any list has loaded, null is handed to the mapper.
     */
    fun getChallengeModelById(challengeId: String): Challenge? {
        return ChallengeViewMapper.mapFromDomain(
            challengeList.firstOrNull { challenge -> challenge.objectId == challengeId }
        )
    }

    fun trackNotification(notificationObjectId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val params = mutableMapOf<String, String>()
            // For example, id "n1" builds a map of the type key to the NotificationClicked key and
            // the notification-id key to "n1". This map is serialized as a JSON object string and
            // paired with the current time in milliseconds. No event is published for this call.
            params[TrackingParameter.Type.key] = TrackingType.NotificationClicked.key
            params[TrackingParameter.NotificationObjectId.key] = notificationObjectId
            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        CommonUtils.currentTimeMillis(),
                        JSONObject(params.toMap()).toString()
                    )
                )
            )
        }
    }
}
