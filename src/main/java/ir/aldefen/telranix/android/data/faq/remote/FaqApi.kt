/*
 * Declares Retrofit suspend endpoints for FAQ actions: posting a user's question text, liking user
 * answers and FAQ questions, and reporting a seen answer as a form-encoded tracking event.
 */
package ir.aldefen.telranix.android.data.faq.remote

import ir.aldefen.telranix.android.data.faq.remote.model.FaqFeedbackRequestBody
import ir.aldefen.telranix.android.data.faq.remote.model.FaqFeedbackResponseModel
import ir.aldefen.telranix.android.data.faq.remote.model.FaqQuestionRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface FaqApi {
    @POST("faqUserQuestion")
    suspend fun sendUserFaqFeedback(
        @Body faqFeedbackRequestBody: FaqFeedbackRequestBody,
    ): NewApiResponse<FaqFeedbackResponseModel>

    /**
     * Both reaction endpoints send the same FaqQuestionRequestBody, so only the path and the
     * likeStatus string differ between them.
     */
    @POST("faqUserQuestionAnswer/reactions/{id}")
    suspend fun reactToFaqUserAnswer(
        @Path("id") questionId: String,
        @Body body: FaqQuestionRequestBody,
    ): NewApiResponse<Unit>

    @POST("faqQuestion/reaction/{questionId}")
    suspend fun reactToFaqQuestion(
        @Path("questionId") questionId: String,
        @Body faqQuestionBody: FaqQuestionRequestBody,
    ): NewApiResponse<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path, and each map entry is sent as a separate form field.
     */
    @FormUrlEncoded
    @POST("/tracking/event")
    suspend fun seenFaqUserAnswer(
        @FieldMap data: Map<String, String>,
    ): NewApiResponse<EmptyResponseModel>
}
