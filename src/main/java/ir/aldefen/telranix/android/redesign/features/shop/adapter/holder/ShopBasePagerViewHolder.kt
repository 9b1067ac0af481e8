/*
 * Shows a swipeable pager of shop package cards inside one recycler row, with a page indicator and
 * an empty-list message. Subclasses call initial with the package list and a holder class that
 * selects the monthly or the subscription card adapter. Each page selection records its position
 * and reports the selected package to the shared listener. The recorded position is restored on
 * the next bind when it still fits the new list. Only one page-change callback is kept, so
 * rebinding a reused row replaces the previous one.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopMonthlyAdapter
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopSubscribeAdapter
import ir.aldefen.telranix.android.redesign.util.applyTransition
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show

abstract class ShopBasePagerViewHolder(view: View, val listener: GeneralClickListener) : RecyclerView.ViewHolder(view) {
    private val viewPagerShopCard: ViewPager2 = view.findViewById(R.id.viewPagerShopCard)
    private val indicatorShopCard: IndicatorView = view.findViewById(R.id.indicatorShopCard)
    private val tvNoShopCardError: TextView = view.findViewById(R.id.tvNoShopCardError)
    /**
     * Index of the last selected page, kept across binds of this holder so a rebind can return to
     * it; starts at 0.
     */
    private var lastPosition = 0
    /**
     * The page-change callback of the last bind; the next bind unregisters it before adding its own.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * True shows the empty-list message; false removes it from the layout.
     */
    private fun noShopCardListView(ob: Boolean) {
        if (ob) {
            tvNoShopCardError.show()
        } else tvNoShopCardError.gone()
    }

    private fun setupIndicator(context: Context) {
        with(indicatorShopCard) {
            setSliderColor(
                ContextCompat.getColor(context, R.color.input),
                ContextCompat.getColor(context, R.color.primary)
            )
                .setSliderWidth(31f)
                .setSliderHeight(31f)
                .setSlideMode(3)
            // Linked after the new adapter is set in initial, so the indicator follows the pager
            // for the current list.
            setupWithViewPager(viewPagerShopCard)
        }

    }

    fun initial(list: List<PackageDataModel>, holder: Class<out RecyclerView.ViewHolder>, hasTransition: Boolean) {
        val context = itemView.context
        // Any holder class other than ShopMonthlyViewHolder falls through to the subscription
        // adapter.
        val adapter = if (holder == ShopMonthlyViewHolder::class.java) {
            ShopMonthlyAdapter(list.toMutableList(), listener)
        } else
            ShopSubscribeAdapter(list.toMutableList(), listener)
        viewPagerShopCard.apply {
            this.adapter = adapter
            // Keeps one page on each side of the current one laid out.
            offscreenPageLimit = 1
            // Without this, each rebind would add another callback, and older ones would keep
            // reporting packages from their own earlier lists.
            pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    lastPosition = position
                    // The emptiness check keeps list[position] from throwing when there are no
                    // packages.
                    if (position >= 0 && list.isNotEmpty())
                        listener.onItemHolderClicked(
                            ShopBasePagerViewHolder::class.java.name,
                            list[position]
                        )
                }
            }.also { pageChangeCallback = it })
            noShopCardListView(list.isEmpty())
            setupIndicator(context)
            if (hasTransition)
                applyTransition(context, 0f)
        }

        // Example: lastPosition 3 with a new list of 2 gives 3 <= 1, false, so no jump; an empty
        // list gives size - 1 = -1 and never restores. The jump is not animated.
        if (lastPosition <= list.size - 1) {
            viewPagerShopCard.setCurrentItem(lastPosition, false)
        }
    }
}
