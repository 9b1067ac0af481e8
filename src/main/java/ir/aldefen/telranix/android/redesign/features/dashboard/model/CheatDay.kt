/*
 * Holds one selectable cheat day's state and the string resource shown as its error.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.model

import ir.aldefen.telranix.android.redesign.R

public data class CheatDay(
    val day: Int = 0,
    val selected: Boolean = false,
    var availableToSelect: Boolean = false,
    var errorMessage: Int = R.string.message
)
