package ir.aldefen.telranix.android.redesign.util.seekbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Holds what DottedSeekBar draws: current and limit progress in units of the bar's max, three
 * drawable ids, and the gained-region color id.
 */
data class SeekBarData(
    val currentProgress: Float,
    @DrawableRes val currentProgressImage: Int,
    val limitProgress: Float,
    @DrawableRes val limitImage: Int,
    private val gainedProgress: Float,
    @DrawableRes val gainedImage: Int,
    @ColorRes val gainedViewColor: Int
)
