/*
 * Gson model for one message record, mapping JSON keys such as "_id", "__v" and "title" onto
 * differently named properties. Every server field is nullable, so absent keys stay null.
 */
package com.aldefen.socialnetwork.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Posts {

    @SerializedName("contentType")
    @Expose
    var contentType: String? = null
    @SerializedName("sent")
    @Expose
    var sent: Boolean? = null
    @SerializedName("senderColor")
    @Expose
    var senderColor: String? = null
    @SerializedName("content")
    @Expose
    var content: String? = null
    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null
    @SerializedName("sender")
    @Expose
    var sender: String? = null
    @SerializedName("senderImage")
    @Expose
    var senderImage: String? = null
    @SerializedName("contentUrl")
    @Expose
    var contentUrl: String? = null
    @SerializedName("read")
    @Expose
    var read: Boolean? = null
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("conversationId")
    @Expose
    var conversationId: String? = null
    @SerializedName("updatedAt")
    @Expose
    var updatedAt: String? = null
    /**
     * The JSON key "title" lands in conversationTitle, not in a property named title.
     */
    @SerializedName("title")
    @Expose
    var conversationTitle: String? = null
    @SerializedName("__v")
    @Expose
    var v: Int? = null
    @SerializedName("views")
    @Expose
    var views: Int? = null

    var isLoading: Boolean = false
}
