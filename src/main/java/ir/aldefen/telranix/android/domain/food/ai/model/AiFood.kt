/*
 * Holds one AI-recognized food; gramsTarget defaults to amount, so AiFood(amount = 150.0) has
 * gramsTarget 150.0.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

data class AiFood(
    val name: String = "",
    val amount: Double = 0.0,
    val gramsTarget: Double = amount,
    val aiFoodFact: AiFoodFact? = null,
    val unit: String = "",
    val meal: String = ""
)
