/*
 * Collects Unit emissions and starts logout through the activity's auth view model.
 */
package ir.aldefen.telranix.android.redesign.features.home

import kotlinx.coroutines.flow.FlowCollector

private class SessionLogoutCollector(private val activity: MainActivity) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The flag is set before logout, so emissions arriving while it stays true are ignored.
        if (!activity.sessionLogoutStarted) {
            activity.sessionLogoutStarted = true
            activity.mAuthViewModel.logout()
        }
    }
}
