/*
 * Exposes challenge operations to the UI: each public method starts a coroutine in viewModelScope,
 * runs one use case and turns its BaseResult into an event. A Success fires the matching response
 * event, and an Error posts its message to the matching error event. Joining a challenge and
 * joining a fasting challenge share one response event and one error event, so observers cannot
 * tell which call produced them. Exceptions thrown inside the coroutines go to
 * coroutineExceptionHandler from BaseViewModel.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.GetUserChallenge
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.LeaveUserChallenge
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.PostUserChallenge
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.PostUserFasting
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeViewMapper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class UserChallengeViewModel(
    private val postUserFasting: PostUserFasting,
    private val postUserChallenge: PostUserChallenge,
    private val leaveUserChallenge: LeaveUserChallenge,
    private val getUserChallenge: GetUserChallenge
) : BaseViewModel() {
    /**
     * Success events for each operation; the join and leave events carry no payload and are fired
     * with call().
     */
    val mResponseJoinUserToChallenge: SingleLiveEvent<Unit> = SingleLiveEvent()
    val mResponseLeaveUserToChallenge: SingleLiveEvent<Unit> = SingleLiveEvent()
    val mResponseGetUserChallenge: SingleLiveEvent<List<Challenge>> = SingleLiveEvent()


    /**
     * Error events carry the message from BaseResult.Error, one per operation, with fasting joins
     * reusing the join channel.
     */
    val mErrorJoinUserToChallenge: SingleLiveEvent<String> = SingleLiveEvent()
    val mErrorLeaveUserToChallenge: SingleLiveEvent<String> = SingleLiveEvent()
    val mErrorGetUserChallenge: SingleLiveEvent<String> = SingleLiveEvent()

    fun getUserChallenge() {
        // viewModelScope runs on the main dispatcher, so assigning value below happens on the main
        // thread, and the work is cancelled when the view model is cleared.
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val response =
                getUserChallenge.executeUseCase(GetUserChallenge.RequestValues())) {
                is BaseResult.Success -> {
                    // If data is null, let is skipped and the event is set to null rather than
                    // left untouched. Otherwise the data is copied into a mutable list before
                    // mapping.
                    mResponseGetUserChallenge.value =
                        response.data?.let { ChallengeViewMapper.mapFromDomainList(it.toMutableList()) }
                }
                is BaseResult.Error -> {
                    mErrorGetUserChallenge.value = response.message
                }
            }
        }
    }

    fun joinUserToChallenge(challengeId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val response =
                postUserChallenge.executeUseCase(PostUserChallenge.RequestValues(challengeId))) {
                is BaseResult.Success -> {
                    mResponseJoinUserToChallenge.call()
                }
                is BaseResult.Error -> {
                    mErrorJoinUserToChallenge.value = response.message
                }
            }
        }
    }

    /**
     * min and hours are passed to RequestValues in the order challengeId, min, hours.
     */
    fun joinUserToFasting(challengeId: String, min: Int, hours: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val response =
                postUserFasting.executeUseCase(
                    PostUserFasting.RequestValues(
                        challengeId,
                        min,
                        hours
                    )
                )) {
                is BaseResult.Success -> {
                    // Fires the same event as a plain challenge join, so both kinds of join end up
                    // in the same observer.
                    mResponseJoinUserToChallenge.call()
                }
                is BaseResult.Error -> {
                    mErrorJoinUserToChallenge.value = response.message
                }
            }
        }
    }

    fun leaveUserFromChallenge(challengeId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val response =
                leaveUserChallenge.executeUseCase(LeaveUserChallenge.RequestValues(challengeId))) {
                is BaseResult.Success -> {
                    mResponseLeaveUserToChallenge.call()
                }
                is BaseResult.Error -> {
                    mErrorLeaveUserToChallenge.value = response.message
                }
            }
        }
    }
}
