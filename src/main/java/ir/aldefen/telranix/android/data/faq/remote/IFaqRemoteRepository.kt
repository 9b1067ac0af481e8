/*
 * Defines the remote FAQ operations as suspend calls that return BaseResult with String as its
 * second type argument; reactToFaqQuestion takes likeStatus before questionId, the reverse of
 * reactToFaqUserAnswer.
 */
package ir.aldefen.telranix.android.data.faq.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.faq.model.FaqFeedbackModel

interface IFaqRemoteRepository {
    suspend fun sendUserFaqFeedback(text: String, questionId: String): BaseResult<FaqFeedbackModel?, String>
    suspend fun reactToFaqUserAnswer(id: String, likeStatus: String): BaseResult<Unit, String>
    suspend fun reactToFaqQuestion(likeStatus: String, questionId: String): BaseResult<Unit, String>
    suspend fun sendSeenFaqUserAnswer(data: HashMap<String, String>): BaseResult<Unit, String>
}
