/*
 * Gson model of one logged food result, carrying both a list of food facts and a string-keyed
 * foodFacts map.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field but foods is nullable, and Gson fills fields reflectively, so a missing foods key
 * can still arrive as null.
 */
data class AiFoodLogDetailResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("foods") val foods: List<AiFoodFact>,
    @SerializedName("relatedDate") val relatedDate: String?,
    @SerializedName("foodName") val foodName: String?,
    @SerializedName("foodFacts") val foodFacts: Map<String, Double>?,
    @SerializedName("foodImage") val foodImage: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?
)
