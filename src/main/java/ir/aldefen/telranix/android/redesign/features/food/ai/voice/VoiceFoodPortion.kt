/*
 * Normalizes spoken unit names and chooses amounts for display and for the API, preferring the
 * gram estimate when it is positive.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

/**
 * English and Persian synonyms of four units collapse into one Persian label each; unknown units
 * return trimmed with their original case.
 */
internal fun voiceDisplayUnit(unit: String): String = when (unit.trim().lowercase()) {
    "cup", "cups", "glass", "glasses", "لیوان" -> "لیوان"
    "tablespoon", "tablespoons", "tbsp", "spoon", "spoons", "قاشق" -> "قاشق"
    "plate", "plates", "بشقاب" -> "بشقاب"
    "g", "gr", "gram", "grams", "گرم" -> "گرم"
    else -> unit.trim()
}

internal fun isVoiceGramUnit(unit: String): Boolean = voiceDisplayUnit(unit) == "گرم"

/**
 * A positive estimate always wins; otherwise gram units use the amount, so (2, "cups", 0) yields
 * 0.
 */
internal fun voiceWeightInGrams(amount: Double, unit: String, estimatedGrams: Double): Double {
    if (estimatedGrams > 0.0) return estimatedGrams
    return if (isVoiceGramUnit(unit) && amount > 0.0) amount else 0.0
}

/**
 * Falls back to the raw amount when no grams are known: (2, "cups", 0) gives 2, and (-1, "x", 0)
 * gives 0.
 */
internal fun voiceApiAmount(amount: Double, unit: String, estimatedGrams: Double): Double {
    val grams = voiceWeightInGrams(amount, unit, estimatedGrams)
    return if (grams > 0.0) grams else amount.coerceAtLeast(0.0)
}

/**
 * The estimate replaces the amount only for gram units.
 */
internal fun voiceDisplayAmount(amount: Double, unit: String, estimatedGrams: Double): Double {
    if (isVoiceGramUnit(unit) && estimatedGrams > 0.0) return estimatedGrams
    return amount
}
