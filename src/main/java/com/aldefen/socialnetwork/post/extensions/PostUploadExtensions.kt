/*
 * Uploads a media file to a conversation and then posts it as a message with a caption. Both
 * uploadAndSetCaption overloads show the adapter's upload indicator, send the file as a multipart
 * part, and on success pass the server's returned mimeType and url to setCaption. setCaption hides
 * the indicator and adds the returned message to the list. Every request reads the access token
 * and user_id from SharedPrefs, so a token saved by one response is what the next request sends.
 * Failures hide the indicator and hand an error message to onNetError.
 */
package com.aldefen.socialnetwork.post.extensions

import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.audioManager.UploadMediaFile
import com.aldefen.socialnetwork.fileUtils.FetchPath
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.OnNetworkCallback
import com.aldefen.socialnetwork.network.models.Err
import com.aldefen.socialnetwork.network.models.SetCaptionModel
import com.aldefen.socialnetwork.network.models.UploadModel
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.File

/**
 * Derives the type from the file extension in the string, so "photo.jpg" gives "jpg" and then
 * "image/jpeg". Returns null when no extension is found or the extension has no known mapping.
 */
fun getMimeType(url: String): String? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    return if (extension != null) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    } else null
}

/**
 * Second step of an upload: sends a message whose content is the uploaded url, typed as
 * contentType, with the caption as its text. On success the upload indicator is hidden and the
 * message is appended to the list.
 */
fun PostActivity.setCaption(contentType: String,
                            conversationId: String,
                            caption: String,
                            url: String) {
    NetworkService.createService()
            .sendMessage(
                    SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    conversationId,
                    caption,
                    contentType,
                    url)
            .enqueue(object : OnNetworkCallback<SetCaptionModel>() {
                // Rebuilds the same request from scratch rather than reusing the old call, so the
                // token is read from SharedPrefs again at the time the new call is made.
                override fun getNewCall(call: Call<SetCaptionModel>?): Call<SetCaptionModel> {
                    return NetworkService.createService()
                            .sendMessage(
                                    SharedPrefs.getInstance().getString("x-access-token"),
                                    Social.getApiKey(),
                                    SharedPrefs.getInstance().getString("user_id"),
                                    conversationId,
                                    caption,
                                    contentType,
                                    url)
                }

                override fun onSuccess(response: Response<SetCaptionModel>?) {
                    adapter.hideUploadLoading()
                    hideLoadingInList()

                    // The message may be null if the response has no body; it is passed on
                    // unchecked.
                    addRecentMessageToList(response?.body()?.message)
                }

                override fun onInternetError(e: Throwable?) {
                    adapter.hideUploadLoading()

                    onNetError {
                    }
                }

                // Prefers the server's faMessage and falls back to the generic network-error
                // string when the error or its message is null.
                override fun onServerError(err: Err?) {
                    adapter.hideUploadLoading()

                    onNetError(err?.faMessage ?: resources.getString(R.string.net_error)) {

                    }
                }
            })
}

/**
 * Resolves the content Uri to a file path, uploads that file, then chains into setCaption. The
 * indicator stays visible until setCaption finishes or an error path hides it.
 */
fun PostActivity.uploadAndSetCaption(conversationId: String, filePath: Uri, caption: String) {
    adapter.showUploadLoading()
    val file: File?
    val path: String?
    var mimeType: String?
    path = FetchPath.getPath(context, filePath);
    // If path resolution fails and path is null, the File constructor throws, so the raw Uri
    // string is tried as a path instead.
    file = try {
        File(path)
    } catch (e: Exception) {
        File(filePath.toString())
    }
    // A missing file sends no request; it only hides the indicator and shows a toast.
    if (file.exists()) {
        context.getContentResolver()
        mimeType = getContentResolver().getType(filePath);

        // The content resolver often knows the type for content Uris. Otherwise the type is
        // guessed from the Uri's extension, and a null type leaves the part without a media type.
        if (mimeType == null) {
            mimeType = getMimeType(filePath.path);
        }
        val requestBody: RequestBody = file.asRequestBody(mimeType?.toMediaTypeOrNull())
        val multipartFile = MultipartBody.Part.createFormData("content", file.name, requestBody)

        NetworkService.createService()
                .uploadMedia(
                        SharedPrefs.getInstance().getString("x-access-token"),
                        Social.getApiKey(),
                        SharedPrefs.getInstance().getString("user_id"),
                        conversationId,
                        multipartFile)
                .enqueue(object : OnNetworkCallback<UploadModel>() {

                    override fun getNewCall(call: Call<UploadModel>?): Call<UploadModel> {
                        return NetworkService.createService()
                                .uploadMedia(
                                        SharedPrefs.getInstance().getString("x-access-token"),
                                        Social.getApiKey(),
                                        SharedPrefs.getInstance().getString("user_id"),
                                        conversationId,
                                        multipartFile)
                    }

                    override fun onSuccess(response: Response<UploadModel>?) {
                        // Stores the refreshed access token from the response header before
                        // setCaption runs, so the follow-up request sends the new token.
                        SharedPrefs.getInstance()
                                .putString("x-access-token", response?.headers()?.get("x-access-token"))
                        // Without a body, the type defaults to "image/jpeg" and the url defaults
                        // to an empty string.
                        setCaption(response?.body()?.mimeType ?: "image/jpeg",
                                conversationId,
                                caption,
                                response?.body()?.url ?: "")
                    }

                    override fun onInternetError(e: Throwable?) {
                        adapter.hideUploadLoading()

                        onNetError {
                        }
                    }

                    override fun onServerError(err: Err?) {
                        adapter.hideUploadLoading()

                        onNetError(err?.faMessage ?: resources.getString(R.string.net_error)) {

                        }
                    }
                })

    } else {
        adapter.hideUploadLoading()
        Toast.makeText(context, "file not Exist", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Same upload flow, but the file and its type come ready-made from UploadMediaFile, so no Uri
 * resolution or existence check happens. Unlike the Uri overload, the success path here does not
 * save a refreshed token.
 */
fun PostActivity.uploadAndSetCaption(conversationId: String, media: UploadMediaFile, caption: String){
    adapter.showUploadLoading()


    val requestBody: RequestBody? = media.file?.asRequestBody(media.mimeTypes.toMediaTypeOrNull())
    // media.file must be non-null; otherwise requestBody is null and the !! throws before any
    // request is made.
    val multipartFile = MultipartBody.Part.createFormData("content", media.file?.name, requestBody!!)

    NetworkService.createService()
            .uploadMedia(
                    SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    conversationId,
                    multipartFile)
            .enqueue(object : OnNetworkCallback<UploadModel>() {

                override fun getNewCall(call: Call<UploadModel>?): Call<UploadModel> {
                    return NetworkService.createService()
                            .uploadMedia(
                                    SharedPrefs.getInstance().getString("x-access-token"),
                                    Social.getApiKey(),
                                    SharedPrefs.getInstance().getString("user_id"),
                                    conversationId,
                                    multipartFile)
                }

                override fun onSuccess(response: Response<UploadModel>?) {
                    setCaption(response?.body()?.mimeType ?: "image/jpeg",
                            conversationId,
                            caption,
                            response?.body()?.url ?: "")
                }

                override fun onInternetError(e: Throwable?) {
                    adapter.hideUploadLoading()

                    onNetError {
                    }
                }

                override fun onServerError(err: Err?) {
                    adapter.hideUploadLoading()

                    onNetError(err?.faMessage ?: resources.getString(R.string.some_things_wrong)
                    ) {

                    }
                }
            })


}
