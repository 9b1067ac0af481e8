/*
 * Holds one selectable fasting-hour option with a string-resource title and time.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

import androidx.annotation.StringRes

data class FastingHourModel(
    val id: Int,
    @StringRes val title: Int,
    val time: Long,
    var selected: Boolean,
)
