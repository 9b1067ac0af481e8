/*
 * Carries an amount with a required maximum and optional minimum suggestion; title and unit are
 * stored as Int values.
 */
package ir.aldefen.telranix.android.domain.food.foodfact.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class FoodFactWithSuggestionModel(
    val title: Int,
    val amount: Number,
    val unit: Int,
    val minOfSuggestion: Number?,
    val maxOfSuggestion: Number
) : Parcelable
