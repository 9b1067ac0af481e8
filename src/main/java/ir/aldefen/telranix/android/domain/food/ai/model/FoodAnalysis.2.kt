package ir.aldefen.telranix.android.domain.food.ai.model

/**
 * Clamps negatives to 0f, e.g. -2.5f becomes 0f; NaN passes through unchanged.
 */
fun Float.coerceToZero() = if (this < 0f) 0f else this
