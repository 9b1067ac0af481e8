/*
 * Gson model whose public data property holds the nested userId, and both are null when the
 * response lacks those keys.
 */
package com.aldefen.socialnetwork.network.models

import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Registration answer: the new user's id under "data".
 */
class RegisterModel : BaseNetworkModel() {
    @SerializedName("data")
    @Expose
    var data: RegisterData? = null

    class RegisterData {
        @SerializedName("userId")
        @Expose
        var userId: String? = null
    }
}
