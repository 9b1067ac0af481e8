/*
 * Vector helpers for sensor math. norm and sum cover the whole array, but dot uses only the first
 * three elements.
 */
package ir.aldefen.telranix.android.data.step.counter.calculation

import kotlin.math.sqrt

object SensorFusionMath {
    fun norm(array: FloatArray) = sqrt(array.fold(0f) { acc: Float, fl: Float -> acc + fl * fl })
    fun dot(a: FloatArray, b: FloatArray) = a[0] * b[0] + a[1] * b[1] + a[2] * b[2]
    fun sum(array: FloatArray) = array.fold(0f) { acc: Float, fl: Float -> acc + fl }
}
