/*
 * Pairs a description resource with an icon resource for one macro tip.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

import androidx.annotation.DrawableRes

data class MacroTipsModel(
    @param:DrawableRes val description: Int,
    @param:DrawableRes val icon: Int,
)
