package com.aldefen.socialnetwork.network.models

import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the availability check: whether the social network is open to this user, with a
 * message to show when it is not.
 */
class IsOpenModel : BaseNetworkModel() {
    @SerializedName("data")
    @Expose
    private var openStatus: OpenStatus? = null

    fun getOpenStatus(): OpenStatus? = openStatus

    class OpenStatus {
        @SerializedName("isOpen")
        @Expose
        var isOpen: Boolean = false
        @SerializedName("message")
        @Expose
        var message: String? = null
    }
}
