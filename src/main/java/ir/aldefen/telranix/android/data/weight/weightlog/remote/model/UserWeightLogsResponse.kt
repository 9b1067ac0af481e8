/*
 * Gson model that wraps a list of weight log entries together with a weightGoal. Either of them
 * may be null.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote.model

import com.google.gson.annotations.SerializedName

data class UserWeightLogsResponse(
    @SerializedName("weightLogs") val weightLogs: List<UserWeightLogResponse>?,
    @SerializedName("weightGoal") val weightGoal: Double?
)
