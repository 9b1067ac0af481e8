/*
 * Builds a multipart request that creates a conversation from the activity's form values,
 * optionally attaching a file resolved from a content Uri as the "icon" part, and enqueues it. The
 * OnNetworkCallback's getNewCall rebuilds the same request, reusing the captured icon part but
 * rereading the token and user id from prefs. On success it stores the returned token, records a
 * tracking event, caches the conversation and finishes the activity. On either failure it clears
 * isLoading and reports an error.
 */
package com.aldefen.socialnetwork.createConversation

import android.net.Uri
import android.os.Handler
import android.widget.Toast
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.fileUtils.FetchPath
import com.aldefen.socialnetwork.network.CreateConversationModel
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.post.extensions.getMimeType
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.File

fun CreateConversationActivity.create(womenOnly: String, title: String, uri: Uri?,
                                      type: String, description: String) {
    // Reset only in the failure callbacks. On success it stays true while the activity finishes.
    isLoading = true
    var part: MultipartBody.Part? = null
    if (uri != null) {
        val filePath = FetchPath.getPath(context, uri)

        // If getPath yields null, the File constructor throws and the catch falls back to treating
        // the Uri string as a path.
        var file: File?
        try {
            file = File(filePath)
        } catch (e: Exception) {
            file = File(uri.toString())
        }

        // When the file is missing, part stays null and the conversation is created without an
        // icon.
        if (file!!.exists()) {
            // Shadows the type parameter. This MIME type only labels the icon body, while the
            // parameter is still what is sent as the type field.
            val type: String?

            context.contentResolver
            // The resolver's type wins. Otherwise the type is guessed from the Uri path, and an
            // empty string is used when the path is null.
            val resolvedType = contentResolver.getType(uri)
            if (resolvedType != null) {
                type = resolvedType
            } else {
                type = getMimeType(uri.path ?: "")
            }
            // A null MIME type skips toMediaType, so the file body is sent without a content type.
            val reqFile = file.asRequestBody(type?.toMediaType())
            part = MultipartBody.Part.createFormData("icon", file.name, reqFile)
        }
    }
    val client = NetworkService.createService()
    val call = client.createConvesation(SharedPrefs.getInstance().getString("x-access-token"),
            Social.getApiKey(),
            SharedPrefs.getInstance().getString("user_id"),
            part,
            title.toRequestBody("text/plain".toMediaType()),
            type.toRequestBody("text/plain".toMediaType()),
            description.toRequestBody("text/plain".toMediaType()),
            womenOnly.toRequestBody("text/plain".toMediaType())
    )
    call.enqueue(object : OnNetworkCallback<CreateConversationModel>() {
        // Called for a retry. Because prefs are reread here, a token refreshed since the first
        // attempt is used.
        override fun getNewCall(call: Call<CreateConversationModel>): Call<CreateConversationModel> {
            val client = NetworkService.createService()
            return client.createConvesation(SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    part,
                    title.toRequestBody("text/plain".toMediaType()),
                    type.toRequestBody("text/plain".toMediaType()),
                    description.toRequestBody("text/plain".toMediaType()),
                    womenOnly.toRequestBody("text/plain".toMediaType())
            )
        }

        override fun onSuccess(response: Response<CreateConversationModel>) {
            hideLoading()
            Toast.makeText(context, "گروه با موفقیت ساخته شد!", Toast.LENGTH_SHORT).show()
            // The header may be absent, in which case null is stored under the token key.
            SharedPrefs.getInstance().putString("x-access-token", response.headers().get("x-access-token"))
            // Handler() binds to the calling thread's looper. The 200 ms delay lets the toast be
            // queued before the activity closes.
            Handler().postDelayed(Runnable { finish() }, 200)
            SocialGlobalTracker.getInstance().sendEvent {
                eventKey = "successful_create_group"
            }
            // A missing body passes null to the cache.
            UserChallengeCach.getInstance().addToJoinedItems(response.body()?.getConversationData())
        }

        override fun onServerError(err: Err?) {
            isLoading = false
            // Prefers the server's faMessage and falls back to the generic string resource when
            // the error or message is null.
            onNetError(err?.faMessage ?: resources.getString(R.string.some_things_wrong))
            hideLoading()

        }

        override fun onInternetError(e: Throwable) {
            isLoading = false
            onNetError()
            hideLoading()
        }
    })
}
