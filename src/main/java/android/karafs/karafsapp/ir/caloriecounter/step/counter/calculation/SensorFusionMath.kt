/*
 * Vector helpers for the accelerometer step detection. cross and dot read only the first three
 * elements, while norm, normalize and sum work over any length.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.calculation

object SensorFusionMath {
    /**
     * Right-handed cross product, e.g. x-axis [1,0,0] × y-axis [0,1,0] gives z-axis [0,0,1].
     */
    fun cross(arrayA: FloatArray, arrayB: FloatArray): FloatArray {
        val retArray =
            FloatArray(3)
        retArray[0] = (arrayA[1] * arrayB[2]
                - arrayA[2] * arrayB[1])
        retArray[1] = (arrayA[2] * arrayB[0]
                - arrayA[0] * arrayB[2])
        retArray[2] = (arrayA[0] * arrayB[1]
                - arrayA[1] * arrayB[0])
        return retArray
    }

    fun dot(a: FloatArray, b: FloatArray): Float {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2]
    }

    fun norm(array: FloatArray): Float {
        var retval = 0.0f
        for (arrayVal in array) {
            retval += arrayVal * arrayVal
        }
        return Math.sqrt(retval.toDouble()).toFloat()
    }

    /**
     * Divides each element by the Euclidean length, e.g. [3, 4] has norm 5 and becomes [0.6, 0.8].
     * A zero vector gives NaN in every element.
     */
    fun normalize(a: FloatArray): FloatArray {
        val retval =
            FloatArray(a.size)
        val norm = norm(a)
        for (i in a.indices) {
            retval[i] = a[i] / norm
        }
        return retval
    }

    fun sum(array: FloatArray): Float {
        var retval = 0.0f
        for (`val` in array) {
            retval += `val`
        }
        return retval
    }
}
