/*
 * Gson model of one food entry that pairs a name and a nutrient fact block with an amount, its
 * unit and its weight in grams.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.annotations.SerializedName

data class AiFoodItem(
    @SerializedName("name") val name: String,
    @SerializedName("foodFact") val foodFact: AiFoodFact,
    @SerializedName("amount") val amount: Double,
    @SerializedName("weightInGrams") val weightInGrams: Double,
    @SerializedName("unit") val unit: String
)
