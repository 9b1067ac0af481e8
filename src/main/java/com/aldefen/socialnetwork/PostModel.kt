package com.aldefen.socialnetwork

import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.aldefen.socialnetwork.network.models.Posts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A page of posts of one conversation under the JSON key "data".
 */
class PostModel : BaseNetworkModel() {
    @SerializedName("data")
    @Expose
    var data: ArrayList<Posts>? = null
}
