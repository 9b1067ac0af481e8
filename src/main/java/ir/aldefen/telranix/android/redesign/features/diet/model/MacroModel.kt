/*
 * Describes one macro-nutrient row: its title, optional unit, value and icon, plus a progress
 * amount and its color resource.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MacroModel(
    @param:StringRes val nutritionTitle: Int,
    @param:StringRes val nutritionUnit: Int?,
    val nutritionValue: Int,
    @param:DrawableRes val nutritionIcon: Int,
    val progress: Int,
    @param:ColorRes val progressColor: Int,
)
