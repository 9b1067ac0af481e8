// The wall clock that ResetStepCounterReceiver reads (named by its import time.Clock): the current
// time in epoch milliseconds.
package time

object Clock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
