/*
 * Hosts the shop navigation graph in a bare themed activity and checks that tapping the
 * subscription button while the package list is still loading leaves the shop screen as the only
 * destination and the only child fragment.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The shop's package list (ShopFragment) in the shop graph. */
class ShopFragmentTest : BackendStandInHarness(foodScreenModules) {

    // a server that takes the request and has not answered yet: the list is still loading
    @Test
    fun aTapOnTheSubscriptionButtonWhileThePackagesLoadOpensNothing() {
        // Port 0 picks a free port, and the socket listens but nothing reads from it or answers
        // it, so the package request stays pending until use closes the socket at the end.
        ServerSocket(0).use { slow ->
            System.setProperty("telranix.api.url", "http://127.0.0.1:${slow.localPort}/")
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
                // The theme is set before setup() runs onCreate, so views inflated for the shop
                // can resolve the app's theme attributes.
                it.get().setTheme(R.style.Theme_Telranix)
            }.setup().get()
            val host = NavHostFragment()
            // commitNow attaches the host at once, so its navController can be used on the next
            // line.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            host.navController.setGraph(R.navigation.shop_graph)
            settle()

            activity.findViewById<View>(R.id.btnSelectSubscription).performClick()
            settle()
            // Both the destination and the child fragments are checked, because opening a screen
            // or a dialog would change one or both of them.
            assertEquals(R.id.shopFragment, host.navController.currentDestination?.id)
            assertEquals(listOf(ShopFragment::class.java), host.childFragmentManager.fragments.map { it.javaClass })
        }
    }
}
