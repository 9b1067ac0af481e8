/*
 * Retrofit endpoints for voice-based food logging. A recording is posted as multipart, and the
 * other calls address a voice request by the requestId placed in the path. Through that id a
 * caller can read the transcription, submit text for analysis, acknowledge the result, cancel, or
 * fetch the current state. The meal part of the upload may be null, in which case Retrofit leaves
 * it out of the multipart body. Every call suspends and returns NewApiResponse, mostly wrapping a
 * nullable VoiceRequestResponse.
 */
package ir.aldefen.telranix.android.data.food.ai.remote

import ir.aldefen.telranix.android.data.food.ai.remote.model.SubmitVoiceAnalysisRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.VoiceRequestResponse
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface IFoodVoiceProcessingApi {

    /**
     * Takes no id, so which voice request it reports on is decided by the server.
     */
    @GET("api/aiGateway/check/voiceRequest")
    suspend fun checkVoiceRequest(): NewApiResponse<VoiceRequestResponse?>

    /** Submit a voice recording for analysis. */
    @Multipart
    @POST("api/aiGateway/analyze/voice")
    suspend fun analyzeFoodVoice(
        @Part voice: MultipartBody.Part,
        @Part("meal") meal: RequestBody?,
    ): NewApiResponse<VoiceRequestResponse?>

    /** Get the transcription of a voice request. */
    @GET("api/aiGateway/voice/{requestId}/transcription")
    suspend fun getVoiceTranscription(
        @Path("requestId") requestId: String,
    ): NewApiResponse<String?>

    /** Submit text for analysis of a voice request. */
    @POST("api/aiGateway/voice/{requestId}/analyze")
    suspend fun submitVoiceText(
        @Path("requestId") requestId: String,
        @Body request: SubmitVoiceAnalysisRequest,
    ): NewApiResponse<VoiceRequestResponse?>

    /**
     * Acknowledges the request's result; like cancel, it posts no body and sends only the id in
     * the path.
     */
    @POST("api/aiGateway/voice/{requestId}/ack")
    suspend fun acknowledgeVoiceResult(
        @Path("requestId") requestId: String,
    ): NewApiResponse<VoiceRequestResponse?>

    /** Cancel a voice request. */
    @POST("api/aiGateway/voice/{requestId}/cancel")
    suspend fun cancelVoiceRequest(
        @Path("requestId") requestId: String,
    ): NewApiResponse<VoiceRequestResponse?>

    /** Get the status/result of a voice request by ID. */
    @GET("api/aiGateway/voice/{requestId}")
    suspend fun getVoiceRequest(
        @Path("requestId") requestId: String,
    ): NewApiResponse<VoiceRequestResponse?>
}
