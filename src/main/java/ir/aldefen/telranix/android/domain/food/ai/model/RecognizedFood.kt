/*
 * Describes one recognized food with a gram range, confidence, optional type and notes, target
 * grams and nested nutrient values.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs nutrientInfo to be Parcelable, which NutrientInfo is.
 */
@Parcelize
data class RecognizedFood(
    val name: String,
    val quantityGramMin: Int,
    val quantityGramMax: Int,
    val confidence: Int,
    val type: String?,
    val notes: String?,
    val gramsTarget: Double,
    val nutrientInfo: NutrientInfo
) : Parcelable
