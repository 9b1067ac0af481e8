/*
 * Pulls neighbouring ViewPager2 pages toward the centre by offset and shrinks them vertically.
 */
package ir.aldefen.telranix.android.redesign.shop.scenario

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

internal class PageTransformer(private val offset: Float) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -offset * position
        // At position ±1 the height scale is 0.75; at ±2 it is 0.5.
        page.scaleY = 1 - 0.25F * abs(position)
    }
}
