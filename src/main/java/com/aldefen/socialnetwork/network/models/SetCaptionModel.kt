/*
 * Response model that adds a "message" object, parsed as Posts, to whatever BaseNetworkModel
 * carries.
 */
package com.aldefen.socialnetwork.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.aldefen.socialnetwork.network.BaseNetworkModel

class SetCaptionModel : BaseNetworkModel() {
    @SerializedName("message")
    @Expose
    var message: Posts? = null

}
