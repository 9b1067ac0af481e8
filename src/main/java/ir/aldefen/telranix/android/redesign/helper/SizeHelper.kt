package ir.aldefen.telranix.android.redesign.helper

import android.content.Context
import android.content.res.Resources

/** Screen sizes and dp/px conversion by the display's density. */
object SizeHelper {
    fun dpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The screen width in dp. */
    fun getWidthInDP(): Int = Resources.getSystem().displayMetrics.let { Math.round(it.widthPixels / it.density) }

    /** How many columns of the given width in dp fit across the screen. */
    fun calculateNoOfColumnsWaterView(columnWidthDp: Float): Int = (getWidthInDP() / columnWidthDp + 0.5f).toInt()
}
