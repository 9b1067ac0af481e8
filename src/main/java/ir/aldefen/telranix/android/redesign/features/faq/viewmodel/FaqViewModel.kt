/*
 * Drives the FAQ screen. Each public method launches a coroutine in viewModelScope with the
 * inherited coroutineExceptionHandler, runs one use case, and reports the outcome through
 * SingleLiveEvent fields for the UI to observe. The loaders getFaqList and getFaqUserQuestion fill
 * mResponseUserQuestion and clear the local append cache mUserQuestionList. sendUserFaqFeedBack
 * then passes the question built from its result to updateFaqUserQuestionList, which appends and
 * persists it. That append only happens once mResponseUserQuestion holds a value, so one of the
 * loaders has to finish before feedback is sent or the new question is not saved locally.
 */
package ir.aldefen.telranix.android.redesign.features.faq.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.data.faq.local.model.FaqLocalMapper
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.domain.faq.model.LikeStatusEnum
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel
import ir.aldefen.telranix.android.domain.faq.usecase.EditFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.GetAllFaqList
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqQuestionById
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserAnswerStatus
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.GetUnSeenAnswerCount
import ir.aldefen.telranix.android.domain.faq.usecase.ReactFaqUserAnswer
import ir.aldefen.telranix.android.domain.faq.usecase.SendSeenFaqUserAnswer
import ir.aldefen.telranix.android.domain.faq.usecase.SendUserFaqFeedBack
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserAnswerSeen
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserQuestionList
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class FaqViewModel(
    private val getAllFaqList: GetAllFaqList,
    private val editFaqQuestion: EditFaqQuestion,
    private val getFaqQuestionById: GetFaqQuestionById,
    private val sendUserFaqFeedBack: SendUserFaqFeedBack,
    private val updateFaqUserQuestionList: UpdateFaqUserQuestionList,
    private val getFaqUserQuestion: GetFaqUserQuestion,
    private val reactFaqUserAnswer: ReactFaqUserAnswer,
    private val getFaqUserAnswerStatus: GetFaqUserAnswerStatus,
    private val getUnSeenAnswerCount: GetUnSeenAnswerCount,
    private val updateFaqUserAnswerSeen: UpdateFaqUserAnswerSeen,
    private val sendSeenFaqUserAnswer: SendSeenFaqUserAnswer,
    ) : BaseViewModel(){

    /**
     * Carries only the category list; getFaqList publishes the user-question part of the same
     * result separately through mResponseUserQuestion.
     */
    val mResponseGetAllFaqList = SingleLiveEvent<List<FaqModel.FaqCategoryModel>>()
    private val mErrorGetAllFaqList = SingleLiveEvent<String>()
    val mResponseUserQuestion = SingleLiveEvent<FaqModel.UserQuestionModel>()
    private val mErrorUserQuestion = SingleLiveEvent<String>()
    private val mResponseEditFaqQuestion = SingleLiveEvent<Unit>()
    private val mErrorEditFaqQuestion = SingleLiveEvent<String>()
    val mResponseGetFaqQuestion = SingleLiveEvent<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>()
    val mErrorGetFaqQuestion = SingleLiveEvent<String>()
    val selectedSubCategory = SingleLiveEvent<FaqModel.FaqCategoryModel.FaqSubCategoryModel>()
    val mResponseUserFaqFeedback = SingleLiveEvent<Unit>()
    val mErrorUserFaqFeedback = SingleLiveEvent<String>()
    val mResponseUserFaqAnswerFeedback = SingleLiveEvent<Unit>()
    val mErrorUserFaqAnswerFeedback = SingleLiveEvent<String>()
    /**
     * The first element comes from the use case's result, and the status is never null here
     * because getFaqUserAnswerStatus skips posting a pair when there is no status.
     */
    val mFaqUserAnswerStatusResponse = SingleLiveEvent<Pair<Int,UserAnswerStatusModel>>()
    val mUnseenAnswerCount = SingleLiveEvent<Int>()
    private val mTrackingEventResponse = SingleLiveEvent<String>()
    /**
     * Holds every question appended since the last load. Null means nothing has been appended, so
     * the next append starts from the list inside mResponseUserQuestion. Both loaders set it back
     * to null, so a fresh load replaces any earlier appends.
     */
    private var mUserQuestionList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>? = null



    /**
     * Appends the new question to a copy of the latest saved list and persists that copy. It does
     * nothing when no user questions have been loaded yet. It does not push the new list into
     * mResponseUserQuestion.
     */
    private fun updateFaqUserQuestionList(data : FaqModel.UserQuestionModel.FaqUserQuestionModel){
        viewModelScope.launch(coroutineExceptionHandler) {
            mResponseUserQuestion.value?.let {
                // Building on the cache makes successive appends add up. For example, with 2
                // loaded questions and a null cache the first feedback yields 3 and stores them,
                // and the next feedback starts from those 3 and yields 4 instead of starting again
                // from 2.
                val questions = (mUserQuestionList ?: it.faqUserQuestions).toMutableList().apply { add(data) }
                mUserQuestionList = questions
                // Persists the whole new list under the id of the loaded user-question model, not
                // only the added item.
                updateFaqUserQuestionList.executeUseCase(UpdateFaqUserQuestionList .RequestValues(it.id,
                    questions)
                )
            }
        }
    }

    /**
     * Loads the full FAQ data in one call.
     */
    fun getFaqList(){
        viewModelScope.launch(coroutineExceptionHandler) {
            getAllFaqList.executeUseCase(GetAllFaqList.RequestValues())
                ?.let {
                    // Categories and user questions are published together, and the cache is reset
                    // so later appends start from this new list.
                    mResponseGetAllFaqList.value = it.categories
                    mResponseUserQuestion.value = it.userQuestions
                    mUserQuestionList = null
                } ?: kotlin.run {
                // A null result fires both error events with no message, because call() sends no
                // value.
                mErrorGetAllFaqList.call()
                mErrorUserQuestion.call()
            }

        }
    }

    fun getFaqUserAnswerStatus(id : String,index : Int){
        viewModelScope.launch(coroutineExceptionHandler) {
            // The caller's id and index are both passed into the use case request.
            getFaqUserAnswerStatus.executeUseCase(GetFaqUserAnswerStatus.RequestValues(id,index))
                ?.let {
                    // When the status is null, return@let leaves the let block, so nothing is
                    // posted for that index.
                    mFaqUserAnswerStatusResponse.value = it.first to (it.second ?: return@let)
                }
        }
    }

    /**
     * Refreshes only the user questions. A null result is ignored and fires no error event.
     */
    fun getFaqUserQuestion(){
        viewModelScope.launch(coroutineExceptionHandler) {
            getFaqUserQuestion.executeUseCase(GetFaqUserQuestion.RequestValues())
                ?.let {
                    mResponseUserQuestion.value = it
                    mUserQuestionList = null

                }

        }
    }

    fun getQuestionById(questionId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Success posts the single question model, and a null result fires
            // mErrorGetFaqQuestion with no message.
            getFaqQuestionById.executeUseCase(GetFaqQuestionById.RequestValues(questionId))
                ?.let {
                    mResponseGetFaqQuestion.value = it
                } ?: kotlin.run {
                mErrorGetFaqQuestion.call()
            }
        }
    }

    fun getUnSeenAnswerCount(){
        viewModelScope.launch(coroutineExceptionHandler) {
            // Posts the count only when the result is not null, so a failed request leaves the
            // last value in place.
            getUnSeenAnswerCount.executeUseCase(GetUnSeenAnswerCount.RequestValues())
                ?.let {
                    mUnseenAnswerCount.value = it
                }

        }
    }

    fun reactToFaqQuestion(likeStatusEnum: LikeStatusEnum, questionId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Both outcomes are only signals with no data. The reaction is passed as a
            // LikeStatusEnum, unlike reactToFaqUserAnswer, which takes a raw String.
            editFaqQuestion.executeUseCase(
                EditFaqQuestion.RequestValues(likeStatusEnum, questionId)
            )?.let {
                mResponseEditFaqQuestion.call()
            } ?: kotlin.run {
                mErrorEditFaqQuestion.call()
            }
        }
    }

    fun reactToFaqUserAnswer(
        id : String,
        likeStatus: String,
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A non-null result fires the success event and null fires the error event; the
            // result's content is not read.
            reactFaqUserAnswer.executeUseCase(ReactFaqUserAnswer.RequestValues(id,likeStatus)
            )?.let {
                mResponseUserFaqAnswerFeedback.call()
            } ?: kotlin.run {
                mErrorUserFaqAnswerFeedback.call()
            }
        }
    }


    fun sendTrackingSeenFaqUserAnswer(id: String){
        viewModelScope.launch(coroutineExceptionHandler) {
            // Sends a tracking map with two entries: the event type for viewing an answer to a
            // user question, and that answer's id.
            sendSeenFaqUserAnswer.executeUseCase(
                SendSeenFaqUserAnswer.RequestValues(
                    hashMapOf(
                        TrackingParameter.Type.key to TrackingType.FaqUserQuestionAnswerView.key,
                        TrackingParameter.FaqUserQuestionAnswerId.key to id
                    )
                )
            ).let {
                // Only BaseResult.Success records the id; every other result is ignored with no
                // error event.
                when(it){
                    is BaseResult.Success ->{
                        mTrackingEventResponse.value = id
                    }
                    else ->{

                    }
                }
            }
        }
    }

    fun sendUserFaqFeedBack(text: String, questionId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The request takes questionId first and text second, the reverse of this method's
            // parameter order.
            sendUserFaqFeedBack.executeUseCase(
                SendUserFaqFeedBack.RequestValues(questionId, text)
            )?.let {
                when (it) {
                    is BaseResult.Success -> {
                        // Success with null data is treated as a failure. This is one of three
                        // paths that fire mErrorUserFaqFeedback, together with BaseResult.Error
                        // and a null result.
                        it.data?.let { result ->
                            mResponseUserFaqFeedback.call()
                            // The success event fires before the append starts, and the append
                            // runs in its own coroutine, so observers may react before the local
                            // list is saved.
                            updateFaqUserQuestionList(FaqLocalMapper.faqFeedbackToFaqUserQuestionDomain(result))
                        } ?: kotlin.run {
                            mErrorUserFaqFeedback.call()
                        }
                    }
                    is BaseResult.Error -> {
                        mErrorUserFaqFeedback.call()
                    }
                }
            } ?: kotlin.run {
                mErrorUserFaqFeedback.call()
            }
        }
    }

    fun updateFaqUserAnswerSeen(id: String){
        viewModelScope.launch(coroutineExceptionHandler) {
            // The use case result is discarded, and no event tells the UI whether marking the
            // answer as seen worked.
            updateFaqUserAnswerSeen.executeUseCase(
                UpdateFaqUserAnswerSeen.RequestValues(id)
            )

        }
    }




}
