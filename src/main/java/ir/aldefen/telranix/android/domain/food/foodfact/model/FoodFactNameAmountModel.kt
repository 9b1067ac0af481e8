/*
 * Pairs a fact title with an amount and a unit name; Parcelize generates its Parcelable
 * implementation.
 */
package ir.aldefen.telranix.android.domain.food.foodfact.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodFactNameAmountModel(
    val factTitle: String,
    val factAmount: Float,
    val unitName: String
) : Parcelable
