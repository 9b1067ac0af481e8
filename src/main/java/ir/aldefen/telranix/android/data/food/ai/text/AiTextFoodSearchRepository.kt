package ir.aldefen.telranix.android.data.food.ai.text

import com.google.gson.JsonArray

/**
 * A null array becomes a new empty one, so iteration needs no null check.
 */
private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()
