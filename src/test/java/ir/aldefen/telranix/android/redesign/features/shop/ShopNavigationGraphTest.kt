/*
 * Inflates the shop navigation graph into a plain NavController whose fragment and dialog
 * navigators are replaced with a navigator that does nothing, so navigation runs without an
 * activity or a fragment manager. The test navigates with the generated Directions and by id with
 * a hand-built Bundle. It then parses back-stack arguments with the generated Args classes to
 * check destination ids, a passed enum and a default.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.subscription.SubscriptionInfoBottomSheetFragmentArgs
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopBottomSheetType
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop's graph, driven through the Directions and Args classes its screens use. */
@RunWith(RobolectricTestRunner::class)
class ShopNavigationGraphTest {

    /** Stands in for the fragment and dialog navigators, which need a fragment manager. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * setGraph hands each fragment or dialog node to the navigator registered under its
         * element name, and that navigator builds the node's destination here.
         */
        override fun createDestination() = NavDestination(name)
        /**
         * Returning the destination tells the controller that navigation happened, so it pushes a
         * back-stack entry and currentDestination moves to it.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) =
            destination
        /**
         * Reporting success lets the controller pop its own entries without a real screen behind
         * them.
         */
        override fun popBackStack() = true
    }

    private fun controller() = NavController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
        // setGraph also navigates to the start destination, so the shop fragment's back-stack
        // entry exists as soon as this returns.
        setGraph(R.navigation.shop_graph)
    }

    @Test
    fun theShopOpensAutoRenewalAndASubscriptionSheetReadsItsArguments() {
        val controller = controller()
        // No arguments reach the start destination here, so from holds the graph's default.
        assertEquals(TrackingSource.Unknown, ShopFragmentArgs.fromBundle(controller.getBackStackEntry(R.id.shopFragment).arguments!!).from)

        controller.navigate(ShopFragmentDirections.actionShopFragmentToShopAutoRenewalFragment())
        assertEquals(R.id.shopAutoRenewalFragment, controller.currentDestination?.id)

        // Navigating by id with a raw Bundle lets the test leave bottomSheetType out. The enum
        // goes in as a Serializable, the form the generated Args class reads it back from.
        controller.navigate(R.id.subscriptionInfoBottomSheetFragment, Bundle().apply {
            putString("title", "title")
            putString("description", "text")
            putSerializable("featureType", ShopFeatureType.BREAST)
        })
        val args = SubscriptionInfoBottomSheetFragmentArgs.fromBundle(
            controller.getBackStackEntry(R.id.subscriptionInfoBottomSheetFragment).arguments!!)
        assertEquals(ShopFeatureType.BREAST, args.featureType)
        // left out by the caller: the graph gives its default
        assertEquals(ShopBottomSheetType.FEATURE, args.bottomSheetType)
    }
}
