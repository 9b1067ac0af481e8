/*
 * Callback a step source invokes once per detected step.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.util

interface StepCounterListener {
    fun step()
}
