/*
 * Inflates the real monthly card layout and binds one holder twice, first to a package with a
 * direct-pay payment type and then to one with none. The second binding must undo whatever the
 * first changed: the monthly price shows again and the total price returns to wrap-content width.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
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
class ShopBaseViewHolderTest {

    /**
     * Apart from the name, the payment type is the only value that differs between the two
     * packages; every other price field is fixed.
     */
    private fun monthly(name: String, paymentType: String?) = PackageDataModel(name, "token-$name", 1, name, true, "REGULAR",
        PriceInfoDataModel("sku-$name", 100000, 1, 100000, "IRR", 100000, 0, null, null, paymentType, null),
        ThemeDataModel(name, name, name, description = name, isSpecial = false, hasBadge = false, image = ""))

    // a card last bound to a Bazaar package and reused for a normal one shows the monthly price in its usual place
    @Test
    fun aReusedBazaarCardShowsANormalPackageAsNormal() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix)
        // A parent with attachToRoot false gives the card FrameLayout layout params without adding
        // it to anything.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_shop_card_monthly, FrameLayout(context), false)
        val holder = ShopMonthlyViewHolder(view, object : GeneralClickListener {
            override fun onItemHolderClicked(tag: String?, vararg data: Any?) {}
        })
        // The assertions below only hold if the next bind resets what this bind applied for its
        // payment type.
        holder.bind(monthly("1 month", "bazaarDirectPay"))

        holder.bind(monthly("3 months", null))

        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.tvMonthlyPrice).visibility)
        // A holder that changed this width for the previous package and did not restore it fails
        // here.
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, view.findViewById<TextView>(R.id.tvTotalPrice).layoutParams.width)
    }
}
