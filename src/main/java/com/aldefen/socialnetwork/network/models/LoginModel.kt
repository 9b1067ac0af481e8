/*
 * Gson model for the login answer. The nested "data" object carries the user's id and name, which
 * are read through getters because both fields are private.
 */
package com.aldefen.socialnetwork.network.models

import com.aldefen.socialnetwork.network.BaseNetworkModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Login answer; the access token comes in the x-access-token header, not here.
 */
class LoginModel : BaseNetworkModel() {
    @SerializedName("data")
    @Expose
    private var data: LoginData? = null

    fun getData(): LoginData? = data

    /**
     * Either value is null when its key is missing from data.
     */
    class LoginData {
        @SerializedName("userId")
        @Expose
        private var userId: String? = null
        @SerializedName("userName")
        @Expose
        private var userName: String? = null

        fun getUserId(): String? = userId
        fun getUserName(): String? = userName
    }
}
