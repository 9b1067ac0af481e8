package ir.aldefen.telranix.android.data.food.ai.remote

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.ai.remote.model.SubmitVoiceAnalysisRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.VoiceRequestRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.File
import java.net.UnknownHostException

/**
 * Remote data source for AI voice-based food logging operations.
 *
 * Implements the domain repository contract by calling the Food Voice Processing API (voice endpoints),
 * handling result, error state, local IO for audio URI handling, and mapping API DTOs to domain models.
 *
 * @property api Endpoint interface for voice processing operations.
 * @property context Android app context for ContentResolver and temp file handling.
 * @property dispatcher Coroutine dispatcher for background work (defaults to [Dispatchers.IO]).
 */
class FoodVoiceProcessingRemoteRepository(
    private val api: IFoodVoiceProcessingApi,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IFoodVoiceProcessingRepository {

  /**
   * Resolves the best MIME type for a given URI/file.
   * Prefers ContentResolver type, falls back to extension-based mapping, then octet-stream.
   */
  private fun mediaType(uri: Uri, fileName: String): String {
    // A type from the ContentResolver always wins over the extension guess.
    val resolverType = context.contentResolver.getType(uri)
    if (resolverType != null) return resolverType
    // substringAfterLast returns the whole name when there is no dot. "voice-upload" then matches
    // nothing and falls to octet-stream. "clip.M4A" is lowercased to "m4a" and maps to audio/mp4.
    return when (fileName.substringAfterLast('.').lowercase()) {
      "aac" -> "audio/aac"
      "mp3" -> "audio/mpeg"
      "m4a" -> "audio/mp4"
      "ogg", "opus" -> "audio/ogg"
      "wav" -> "audio/wav"
      "webm" -> "audio/webm"
      "3gp" -> "audio/3gpp"
      "mp4" -> "audio/mp4"
      "flac" -> "audio/flac"
      else -> "application/octet-stream"
    }
  }

  /** Bundles the file to upload, its MIME type, and whether it is a temporary copied file. */
  data class PreparedAudio(
      val file: File,
      val mediaType: String,
      val deleteAfterUpload: Boolean,
  )

  /**
   * Converts a string path or URI into a local File ready for upload.
   * - For content:// or non-file: copies to a temp file and flags deleteAfterUpload=true.
   * - For file:// or raw path: uses directly with deleteAfterUpload=false.
   */
  private fun prepareAudio(audioPath: String): PreparedAudio {
    val uri = Uri.parse(audioPath)
    val scheme = uri.scheme
    /**
     * A null scheme means a plain filesystem path. Both plain paths and file URIs are read in
     * place without copying.
     */
    return if (scheme == null || scheme == "file") {
      val file = File(uri.path ?: audioPath)
      // Rejects missing paths and directories.
      if (!file.isFile) throw IllegalArgumentException("Audio file does not exist: $audioPath")
      PreparedAudio(file, mediaType(uri, file.name), deleteAfterUpload = false)
    } else {
      val displayName = context.contentResolver.query(
          uri,
          arrayOf(OpenableColumns.DISPLAY_NAME),
          null,
          null,
          null,
      )?.use { cursor ->
        if (cursor.moveToFirst()) {
          // Index 0 is DISPLAY_NAME because it is the only projected column. A null value, an
          // empty cursor or a null cursor all end at the "voice-upload" fallback.
          cursor.getString(0)
        } else {
          null
        }
      } ?: "voice-upload"
      // The temp suffix copies the display name's extension, so "meal.m4a" gives ".m4a". A name
      // with no dot, including the "voice-upload" fallback, gives ".tmp". Keeping the extension
      // lets the MIME fallback and the uploaded filename reflect the real format.
      val tempFile = File.createTempFile(
          "voice_upload_",
          ".${displayName.substringAfterLast('.', "tmp")}",
          context.cacheDir,
      )
      try {
        // A null stream becomes IllegalArgumentException, which the catch below turns into
        // temp-file cleanup.
        context.contentResolver.openInputStream(uri)?.use { input ->
          tempFile.outputStream().use { output -> input.copyTo(output) }
        } ?: throw IllegalArgumentException("Cannot open input stream for URI: $uri")
      } catch (e: Exception) {
        // The temp file exists before the copy starts, so a failed or partial copy is removed
        // here. Rethrowing keeps the original exception for the caller.
        tempFile.delete()
        throw e
      }
      PreparedAudio(tempFile, mediaType(uri, displayName), deleteAfterUpload = true)
    }
  }

  /** Uploads a voice file for AI analysis, optionally tagging a meal. */
  override suspend fun uploadVoice(audioPath: String, meal: Meal?): BaseResult<AiVoiceRequest?, String> = withContext(dispatcher) {
    // Preparation runs before the main try, so the finally never sees a half-prepared file. A
    // missing file or unreadable URI becomes BaseResult.Error.
    val prepared = try {
      prepareAudio(audioPath)
    } catch (ex: Exception) {
      Log.e("GeneralApi", "safeApiCall: unexpected error", ex)
      return@withContext BaseResult.Error(ex.message ?: "خطای اتصال به سرور")
    }
    try {
      // The form field "voice" is what the endpoint receives. The filename sent is the temp name,
      // such as "voice_upload_123.m4a", not the original display name.
      val filePart = MultipartBody.Part.createFormData(
          name = "voice",
          filename = prepared.file.name,
          body = prepared.file.asRequestBody(prepared.mediaType.toMediaTypeOrNull()),
      )
      // Stays null when no meal is given, so no meal text is attached.
      val mealBody = meal?.name?.toRequestBody("text/plain".toMediaTypeOrNull())
      val response = api.analyzeFoodVoice(filePart, mealBody)
      response.checkStatus(response.result?.let { VoiceRequestRemoteMapper.mapToDomain(it) })
    } catch (ex: UnknownHostException) {
      ex.printStackTrace()
      BaseResult.Error("عدم دسترسی به اینترنت")
    } catch (ex: CoroutineRetrofitException) {
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور", ex.errorCode, ex.apiErrorCode)
    } catch (ex: retrofit2.HttpException) {
      ex.printStackTrace()
      handleSafeCallError(ex)
    } catch (ex: Exception) {
      Log.e("GeneralApi", "safeApiCall: unexpected error", ex)
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور")
    } finally {
      // Only the temp copy made from a content URI is deleted, on success and failure alike. A
      // caller-supplied file path is never removed.
      if (prepared.deleteAfterUpload) prepared.file.delete()
    }
  }

  /** Queries the server for the current voice request. */
  override suspend fun checkVoiceRequest(): BaseResult<AiVoiceRequest?, String> = withContext(dispatcher) {
    try {
      val response = api.checkVoiceRequest()
      response.checkStatus(response.result?.let { VoiceRequestRemoteMapper.mapToDomain(it) })
    } catch (ex: UnknownHostException) {
      ex.printStackTrace()
      BaseResult.Error("عدم دسترسی به اینترنت")
    } catch (ex: CoroutineRetrofitException) {
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور", ex.errorCode, ex.apiErrorCode)
    } catch (ex: retrofit2.HttpException) {
      ex.printStackTrace()
      handleSafeCallError(ex)
    } catch (ex: Exception) {
      Log.e("GeneralApi", "safeApiCall: unexpected error", ex)
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور")
    }
  }

  /** Fetches a specific voice request by id. */
  override suspend fun getVoiceRequest(requestId: String): BaseResult<AiVoiceRequest?, String> = withContext(dispatcher) {
    try {
      val response = api.getVoiceRequest(requestId)
      response.checkStatus(response.result?.let { VoiceRequestRemoteMapper.mapToDomain(it) })
    } catch (ex: UnknownHostException) {
      ex.printStackTrace()
      BaseResult.Error("عدم دسترسی به اینترنت")
    } catch (ex: CoroutineRetrofitException) {
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور", ex.errorCode, ex.apiErrorCode)
    } catch (ex: retrofit2.HttpException) {
      ex.printStackTrace()
      handleSafeCallError(ex)
    } catch (ex: Exception) {
      Log.e("GeneralApi", "safeApiCall: unexpected error", ex)
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور")
    }
  }

  /** Cancels an in-flight voice analysis request by id. */
  override suspend fun cancelVoiceRequest(requestId: String): BaseResult<AiVoiceRequest?, String> = withContext(dispatcher) {
    try {
      val response = api.cancelVoiceRequest(requestId)
      response.checkStatus(response.result?.let { VoiceRequestRemoteMapper.mapToDomain(it) })
    } catch (ex: UnknownHostException) {
      ex.printStackTrace()
      BaseResult.Error("عدم دسترسی به اینترنت")
    } catch (ex: CoroutineRetrofitException) {
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور", ex.errorCode, ex.apiErrorCode)
    } catch (ex: retrofit2.HttpException) {
      ex.printStackTrace()
      handleSafeCallError(ex)
    } catch (ex: Exception) {
      Log.e("GeneralApi", "safeApiCall: unexpected error", ex)
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور")
    }
  }

  /** Marks a voice request result as acknowledged/consumed by the client. */
  override suspend fun acknowledgeVoiceResult(requestId: String): BaseResult<AiVoiceRequest?, String> = withContext(dispatcher) {
    try {
      val response = api.acknowledgeVoiceResult(requestId)
      response.checkStatus(response.result?.let { VoiceRequestRemoteMapper.mapToDomain(it) })
    } catch (ex: UnknownHostException) {
      ex.printStackTrace()
      BaseResult.Error("عدم دسترسی به اینترنت")
    } catch (ex: CoroutineRetrofitException) {
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور", ex.errorCode, ex.apiErrorCode)
    } catch (ex: retrofit2.HttpException) {
      ex.printStackTrace()
      handleSafeCallError(ex)
    } catch (ex: Exception) {
      Log.e("GeneralApi", "safeApiCall: unexpected error", ex)
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور")
    }
  }

  /** Gets the transcription text for a specific voice request id. */
  override suspend fun getVoiceTranscription(requestId: String): BaseResult<String?, String> = withContext(dispatcher) {
    try {
      val response = api.getVoiceTranscription(requestId)
      // The transcription string is passed through as-is, with no mapping.
      response.checkStatus(response.result)
    } catch (ex: UnknownHostException) {
      ex.printStackTrace()
      BaseResult.Error("عدم دسترسی به اینترنت")
    } catch (ex: CoroutineRetrofitException) {
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور", ex.errorCode, ex.apiErrorCode)
    } catch (ex: retrofit2.HttpException) {
      ex.printStackTrace()
      handleSafeCallError(ex)
    } catch (ex: Exception) {
      Log.e("GeneralApi", "safeApiCall: unexpected error", ex)
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور")
    }
  }

  /** Submits a textual transcript/description for a voice request. */
  override suspend fun submitVoiceTranscript(requestId: String, text: String): BaseResult<AiVoiceRequest?, String> = withContext(dispatcher) {
    try {
      // The request id travels both in the call's path argument and inside the body.
      val response = api.submitVoiceText(requestId, SubmitVoiceAnalysisRequest(requestId, text))
      response.checkStatus(response.result?.let { VoiceRequestRemoteMapper.mapToDomain(it) })
    } catch (ex: UnknownHostException) {
      ex.printStackTrace()
      BaseResult.Error("عدم دسترسی به اینترنت")
    } catch (ex: CoroutineRetrofitException) {
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور", ex.errorCode, ex.apiErrorCode)
    } catch (ex: retrofit2.HttpException) {
      ex.printStackTrace()
      handleSafeCallError(ex)
    } catch (ex: Exception) {
      Log.e("GeneralApi", "safeApiCall: unexpected error", ex)
      BaseResult.Error(ex.message ?: "خطای اتصال به سرور")
    }
  }

  /** Builds an error result from an HTTP failure, using the server's error body when it can be parsed. */
  private fun <T> handleSafeCallError(ex: HttpException): BaseResult<T, String> {
    // An OkHttp error body can be read only once. This is the single read, reused for both the log
    // and the parse.
    val errorBody = ex.response()?.errorBody()?.string()
    Log.d("GeneralApi", "safeApiCall HttpException ${ex.code()}, body=$errorBody")
    val errorResponse = errorBody?.let {
      try {
        // An unparseable body is logged and treated as absent. The HTTP code is still returned
        // below.
        Gson().fromJson(it, NewApiResponse::class.java)
      } catch (e: Exception) {
        Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
        null
      }
    }
    // The server's message and code are used when present. Otherwise the default message is used
    // with a null API error code.
    return BaseResult.Error(
        errorResponse?.error_message ?: "خطای اتصال به سرور",
        ex.code(),
        errorResponse?.error_code,
    )
  }
}
