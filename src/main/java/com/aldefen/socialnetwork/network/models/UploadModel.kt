package com.aldefen.socialnetwork.network.models

import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of a media upload: where the file is stored and its MIME type, which the caption post
 * then sends.
 */
class UploadModel : BaseNetworkModel() {
    @SerializedName("url")
    @Expose
    var url: String? = null
    @SerializedName("mimeType")
    @Expose
    var mimeType: String? = null
}
