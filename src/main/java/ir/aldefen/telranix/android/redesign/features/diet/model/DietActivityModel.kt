/*
 * Pairs a DietActivityLevel with integer title and description values and a mutable selected flag.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel

data class DietActivityModel(
    val title: Int,
    val description: Int,
    val level: DietActivityLevel,
    var selected: Boolean
)
