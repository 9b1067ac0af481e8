/*
 * Describes one difficulty option with a text title and description, nullable diet and calorie
 * values, and a selection flag that can be changed.
 */
package ir.aldefen.telranix.android.domain.diet.model.dificality

import android.os.Parcelable
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class DifficultyDomain(
    var title:String,
    var description: String,
    var diet: Int?,
    var calorieMeter: Int?,
    var difficulty: DietDifficulty,
    var selected:Boolean

    ) : Parcelable
