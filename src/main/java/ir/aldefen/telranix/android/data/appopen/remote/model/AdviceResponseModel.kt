/*
 * Gson model of one advice entry, with id read from the "_id" key.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model

import com.google.gson.annotations.SerializedName

data class AdviceResponseModel(
    @SerializedName("_id")
    var id: String,
    var isDeleted: Boolean,
    var type: String,
    var content: String
)
