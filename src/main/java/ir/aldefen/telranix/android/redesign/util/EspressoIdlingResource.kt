/*
 * Wraps one global Espresso counting idling resource. Tests register countingIdlingResource, and
 * Espresso waits while the count is above zero.
 */
package ir.aldefen.telranix.android.redesign.util

import androidx.test.espresso.idling.CountingIdlingResource

object EspressoIdlingResource {
    private const val RESOURCE = "GLOBAL"
    @JvmField
    val countingIdlingResource = CountingIdlingResource(RESOURCE)
    fun increment() {
        countingIdlingResource.increment()
    }

    fun decrement() {
        // The guard skips decrementing at zero, where CountingIdlingResource would throw.
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
