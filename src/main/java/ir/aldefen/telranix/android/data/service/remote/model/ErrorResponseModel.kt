/*
 * Gson model holding one message read from the JSON key msg.
 */
package ir.aldefen.telranix.android.data.service.remote.model

import com.google.gson.annotations.SerializedName

data class ErrorResponseModel(
    @SerializedName("msg")
     val msg: String,
)
