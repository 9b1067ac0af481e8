/*
 * Request body that carries only a text string.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

data class FoodAiRequestBody(
    val text : String
)
