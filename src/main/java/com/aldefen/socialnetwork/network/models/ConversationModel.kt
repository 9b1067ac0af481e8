package com.aldefen.socialnetwork.network.models

import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A page of conversations under the JSON key "data".
 */
class ConversationModel : BaseNetworkModel() {
    @SerializedName("data")
    @Expose
    var data: ArrayList<ConversationData>? = null
}
