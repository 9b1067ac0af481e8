/*
 * One step in a numbered series of tooltips: string resources for its texts, its position and the
 * series length, and an optional action that TooltipHandler runs when Next is pressed.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import androidx.annotation.StringRes

data class TooltipItem(
        val type: String,
        val icon: Int? = null,
        @StringRes val title: Int,
        @StringRes val message: Int,
        @StringRes val positiveTextRes: Int,
        @StringRes val negativeTextRes: Int?=null,
        val orderInSeries: Int,
        val totalTooltipsInSeries: Int,
        var action: (() -> Unit)? = null
    ) {
        /**
         * True at or past the final position, for example step 3 of 3.
         */
        val isLastInSeries get() = orderInSeries >= totalTooltipsInSeries
    }
