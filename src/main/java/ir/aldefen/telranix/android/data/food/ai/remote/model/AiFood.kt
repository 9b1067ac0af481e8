/*
 * Gson model of one AI-detected food. gramsTarget is read from any of three JSON keys and
 * aiFoodFact from either of two, but both are written back under their primary names.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

data class AiFood(
    val name: String,
    val amount: Double,
    @SerializedName(value = "gramsTarget", alternate = ["weightInGrams", "totalGrams"])
    val gramsTarget: Double? = null,
    @SerializedName(value = "foodFact", alternate = ["aiFoodFact"])
    val aiFoodFact: AiFoodFact?,
    val unit: String = "",
    val meal: String = "",
)
