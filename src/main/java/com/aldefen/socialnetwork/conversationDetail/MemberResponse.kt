/*
 * Gson wrapper for a member list under the JSON key "data", extending the shared network base
 * model.
 */
package com.aldefen.socialnetwork.conversationDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.aldefen.socialnetwork.network.BaseNetworkModel

data class MemberResponse(
    @SerializedName("data")
    @Expose
    var data: List<MemberModel>? = null
) : BaseNetworkModel()
