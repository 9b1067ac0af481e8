/*
 * Response body that holds a single non-null result string.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

data class FoodImageResponseBody(val result: String)
