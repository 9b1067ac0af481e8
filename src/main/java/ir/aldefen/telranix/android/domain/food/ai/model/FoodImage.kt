/*
 * Pairs an image URL with an optional fcmToken that defaults to null.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

data class FoodImage(
    val url: String,
    val fcmToken: String? = null
)
