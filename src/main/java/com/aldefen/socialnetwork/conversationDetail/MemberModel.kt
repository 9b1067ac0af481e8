/*
 * Gson-mapped conversation member: username is required, while color and profile picture may be
 * absent.
 */
package com.aldefen.socialnetwork.conversationDetail

import com.google.gson.annotations.SerializedName

data class MemberModel(
    val color: String? = null,

    @SerializedName("profilePicture")
    val profile: String? = null,

    @SerializedName("username")
    val userName: String
)
