package ir.aldefen.telranix.android.data.step.counter.util

/**
 * Callback an object implements to be told that one step happened.
 */
interface StepCounterListener {
    fun step()
}
