/*
 * Bundles seventeen Float nutrient values into one Parcelable value, so it can travel inside
 * Android Bundles or Intents.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code; every field is required and non-null.
 */
@Parcelize
data class NutrientInfo(
    val calorie: Float,
    val protein: Float,
    val fat: Float,
    val carbohydrate: Float,
    val sugar: Float,
    val fiber: Float,
    val sodium: Float,
    val potassium: Float,
    val calcium: Float,
    val magnesium: Float,
    val iron: Float,
    val cholesterol: Float,
    val phosphor: Float,
    val saturatedFat: Float,
    val polyunsaturatedFat: Float,
    val transFat: Float,
    val monounsaturatedFat: Float
) : Parcelable
