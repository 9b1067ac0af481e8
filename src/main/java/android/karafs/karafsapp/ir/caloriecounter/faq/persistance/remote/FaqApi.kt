/*
 * Declares three Retrofit POST calls for FAQ feedback: sending a FaqFeedbackRequestBody to
 * faqUserQuestion, and posting a reaction body either to a user answer or to a question, each
 * addressed by an id placed in the URL path. Every method passes the token as the Authorization
 * header and returns an unexecuted Call that the caller must execute or enqueue.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqFeedbackRequestBody
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqFeedbackResponseModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqQuestionRequestBody
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FaqApi {
    @POST("faqUserQuestion")
    fun sendUserFaqFeedback(
        @Header("Authorization") token: String?,
        @Body faqFeedbackRequestBody: FaqFeedbackRequestBody
    ): Call<NewApiResponse<FaqFeedbackResponseModel>>

    /**
     * The response here is wrapped in ApiResponse, while the other two calls use NewApiResponse,
     * so callers parse this result with that type.
     */
    @POST("faqUserQuestionAnswer/reactions/{id}")
    fun reactToFaqUserAnswer(
        @Header("Authorization") token: String?,
        @Path("id") id: String,
        @Body body: FaqQuestionRequestBody
    ): Call<ApiResponse<Unit>>

    @POST("faqQuestion/reaction/{questionId}")
    fun reactToFaqQuestion(
        @Header("Authorization") token: String?,
        @Path("questionId") questionId: String,
        @Body faqQuestionBody: FaqQuestionRequestBody
    ): Call<NewApiResponse<Unit>>
}
