/*
 * Sends the chosen drawer destination to onNavDrawerDestination. The receiver is cast on every
 * call, so it must be a MainActivity.
 */
package ir.aldefen.telranix.android.redesign.features.home

import ir.aldefen.telranix.android.redesign.features.home.drawer.NavDrawerDestination

private class NavDrawerDestinationAction(private val receiver: Any) : Function1<NavDrawerDestination, Unit> {
    override fun invoke(p1: NavDrawerDestination) = (receiver as MainActivity).onNavDrawerDestination(p1)
}
