/*
 * Converts between density-independent and physical screen measures: dp to pixels, the physical
 * screen diagonal in inches, and a pixel height for a full-screen bottom sheet. Each function
 * reads display data from the Context it is given on every call and keeps no state.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.WindowManager
import kotlin.math.pow
import kotlin.math.sqrt

object DimensionHelper {
    fun changeDpiToPixel(dp: Float, requiredContext: Context?): Int {
        return try {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                requiredContext?.resources?.displayMetrics
            ).toInt()
        } catch (ex: Exception) {
            // If applyDimension throws, the dp value comes back unscaled. Truncation applies on
            // success too, so 1.5 dp at density 2.75 gives 4.125 and returns 4.
            dp.toInt()
        }
    }

    fun detectDeviceScreenSize(context: Context): Double {
        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealSize(point)
        val dm = context.resources.displayMetrics
        // Pixels divided by dots per inch gives inches per axis. For example, 1080 by 2340 at 400
        // dpi gives 2.7 and 5.85, for a diagonal near 6.44.
        val x = (point.x / dm.xdpi).toDouble().pow(2.0)
        val y = (point.y / dm.ydpi).toDouble().pow(2.0)
        return sqrt(x + y)
    }



    fun getFullScreenBottomSheetHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        val navigationBarHeight =
            with(context.resources) {
                // getIdentifier returns 0 when the framework defines no such dimen, and the height
                // then counts as 0.
                val resourceId = getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    getDimensionPixelSize(resourceId)
                } else {
                    0
                }
            }

        val noSoftMenuKeys = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        val noHomeMenuKeys = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
        val estimatedDialogHeight = displayMetrics.heightPixels - 200

        // If a hardware back or home key is reported, the navigation bar height is left out.
        // Otherwise it is added to the height less 200 pixels: 2200 less 200 plus 126 gives 2126.
        return if (noSoftMenuKeys || noHomeMenuKeys) {
            estimatedDialogHeight
        } else {
            estimatedDialogHeight + navigationBarHeight
        }
    }
}
