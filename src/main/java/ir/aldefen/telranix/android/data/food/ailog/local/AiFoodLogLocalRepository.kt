package ir.aldefen.telranix.android.data.food.ailog.local

import ir.aldefen.telranix.android.domain.food.FoodLogSource

/**
 * Unknown names fall back to AI_IMAGE instead of throwing.
 */
internal fun String.toFoodLogSource(): FoodLogSource {
    return runCatching {
        FoodLogSource.valueOf(this)
    }.getOrDefault(
        defaultValue = FoodLogSource.AI_IMAGE
    )
}
