/*
 * Request body with an image string and an optional token that defaults to null.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

data class FoodImageRequestBody(
    val image: String,
    val fcmToken: String? = null,
)
