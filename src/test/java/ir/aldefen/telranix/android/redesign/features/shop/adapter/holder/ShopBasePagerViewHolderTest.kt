/*
 * Builds a monthly pager view holder over a hand-made layout holding only the pager, indicator and
 * error views it looks up. It binds the holder twice with different package lists, then moves the
 * pager and records what reaches the click listener. The assertion expects exactly one report,
 * carrying the package at the new position of the latest list. Two reports, or a package from the
 * first list, would mean the earlier binding still reacts to page changes.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PriceInfoDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ThemeDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopBasePagerViewHolderTest {

    /**
     * Only the name varies, and the token and SKU are derived from it; every package here has the
     * same regular price and a plain theme.
     */
    private fun monthly(name: String) = PackageDataModel(name, "token-$name", 1, name, true, "REGULAR",
        PriceInfoDataModel("sku-$name", 100000, 1, 100000, "IRR", 100000, 0, null, null, null, null),
        ThemeDataModel(name, name, name, description = name, isSpecial = false, hasBadge = false, image = ""))

    // a pager bound again with new packages reports a page change once, with a package of the new list
    @Test
    fun aReboundPagerReportsAPageChangeOnceFromItsNewPackages() {
        // The wrapper applies the app theme, so themed views can be created without an activity.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix)
        // the holder's three views (the pager layouts of res/ are empty)
        val view = FrameLayout(context).apply {
            addView(ViewPager2(context).apply { id = R.id.viewPagerShopCard })
            addView(IndicatorView(context).apply { id = R.id.indicatorShopCard })
            addView(TextView(context).apply { id = R.id.tvNoShopCardError })
        }
        val reported = mutableListOf<Any?>()
        val holder = ShopMonthlyPagerViewHolder(view, object : GeneralClickListener {
            override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
                // Only the first payload is recorded; the assertion expects it to be the package
                // on the selected page.
                reported += data[0]
            }
        })
        holder.bind(listOf(monthly("1 month"), monthly("3 months")))
        val offered = listOf(monthly("6 months"), monthly("12 months"))
        holder.bind(offered)

        // Passing false for smoothScroll changes the page at once, so the selection is reported
        // before the assertion runs.
        view.findViewById<ViewPager2>(R.id.viewPagerShopCard).setCurrentItem(1, false)

        // Moving to page 1 after the second bind must give exactly the "12 months" package, not "3
        // months" from index 1 of the first list.
        assertEquals(listOf<Any?>(offered[1]), reported)
    }
}
