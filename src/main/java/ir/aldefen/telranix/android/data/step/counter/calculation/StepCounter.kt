/*
 * Detects steps and reports each one to a StepCounterListener. registerSensor picks the hardware
 * step detector when the device declares that feature, and the accelerometer otherwise.
 * onSensorChanged forwards detector events straight to the listener and sends accelerometer
 * samples through updateAccelerometer. That method averages the last 50 samples to get a gravity
 * direction, projects each new sample onto it, and sums the last ten projections. It reports a
 * step when that sum rises past 4, at most once every 250 ms. unregisterSensor must follow
 * registerSensor, because it reads the lateinit sensorManager.
 */
package ir.aldefen.telranix.android.data.step.counter.calculation

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import ir.aldefen.telranix.android.data.step.counter.util.StepCounterListener

import kotlin.math.min

/**
 * Number of accelerometer samples averaged to estimate the gravity direction.
 */
private const val kSlidingWindowSize = 50
/**
 * Minimum gap between two accelerometer-based steps, in nanoseconds (250 ms), compared with
 * SensorEvent timestamps.
 */
private const val kTimeDeltaNs = 250_000_000L

/**
 * initialMethod runs on the new instance from init, for example StepCounter { context = ctx;
 * listener = l }, so context and listener are set before registerSensor is called.
 */
class StepCounter(initialMethod: StepCounter.() -> Unit) : SensorEventListener {

    var context: Context? = null
    var listener: StepCounterListener? = null
    private lateinit var sensorManager: SensorManager

    private var lastStepTimeNs = 0L
    /**
     * Previous ten-sample sum. A step needs this value to be at most 4 while the new sum is above
     * 4, so one rising crossing counts once.
     */
    private var oldVelocityEstimate: Float = 0f

    private val accelerometerRingX: FloatArray = FloatArray(kSlidingWindowSize)
    private val accelerometerRingY: FloatArray = FloatArray(kSlidingWindowSize)
    private val accelerometerRingZ: FloatArray = FloatArray(kSlidingWindowSize)
    /**
     * Counts every sample added. The pre-increment writes slot 1 first and reaches slot 0 on the
     * 50th sample. min(counter, 50) divides by the number of filled slots: after 3 samples, the
     * sum of 3 values is divided by 3.
     */
    private var accelerometerRingCounter: Int = 0

    /**
     * Last ten projected accelerations minus gravity's magnitude. Their sum serves as the velocity
     * estimate.
     */
    private val velRing: FloatArray = FloatArray(10)
    private var velRingCounter: Int = 0


    init {
        initialMethod()
    }

    @SuppressLint("InlinedApi")
    private fun isDeviceCompatible(pm: PackageManager): Boolean {
        return pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
    }

    private fun updateAccelerometer(t: Long, x: Float, y: Float, z: Float) {
        val currentAccel = floatArrayOf(x, y, z)

        //add values to ring buffer
        accelerometerRingX[++accelerometerRingCounter % kSlidingWindowSize] = currentAccel[0]
        accelerometerRingY[accelerometerRingCounter % kSlidingWindowSize] = currentAccel[1]
        accelerometerRingZ[accelerometerRingCounter % kSlidingWindowSize] = currentAccel[2]

        //average over ring buffer
        val averageAccelerometer = floatArrayOf(
            SensorFusionMath.sum(accelerometerRingX) / min(
                accelerometerRingCounter, kSlidingWindowSize
            ),
            SensorFusionMath.sum(accelerometerRingY) / min(
                accelerometerRingCounter, kSlidingWindowSize
            ),
            SensorFusionMath.sum(accelerometerRingZ) / min(
                accelerometerRingCounter, kSlidingWindowSize
            )
        )

        //normalize
        val norm = SensorFusionMath.norm(averageAccelerometer)
        averageAccelerometer[0] = averageAccelerometer[0] / norm
        averageAccelerometer[1] = averageAccelerometer[1] / norm
        averageAccelerometer[2] = averageAccelerometer[2] / norm

        //project curAccel onto direction of low-pass filtered acceleration vector
        val projectedLengthCurAccel =
            SensorFusionMath.dot(averageAccelerometer, currentAccel)
        // Subtracting the average's length, taken before normalizing, removes gravity. For
        // example, a projection of 10.8 with an average length of 9.8 stores 1.0.
        val ringValue = projectedLengthCurAccel - norm
        velRing[++velRingCounter % 10] = ringValue

        val velocityEstimate = SensorFusionMath.sum(velRing)

        // Example: the sum goes from 3.5 to 4.2 and the last step was 300 ms ago, so a step is
        // reported. A sum that stays above 4 reports nothing more until it drops to 4 or below.
        if (velocityEstimate > 4 && oldVelocityEstimate <= 4 && (t - lastStepTimeNs > kTimeDeltaNs)) {
            listener?.step()
            lastStepTimeNs = t
        }

        oldVelocityEstimate = velocityEstimate
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        // Each step detector event stands for one step, so it bypasses the filter.
        if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {

            listener?.step() ?: return

        } else {

            val values: FloatArray = event.values

            updateAccelerometer(event.timestamp, values[0], values[1], values[2])

        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    fun registerSensor() {

        // register sensor
        context?.apply {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

            // Only one sensor is registered, so updateAccelerometer runs only on devices without
            // the step detector feature.
            val sensor = sensorManager.getDefaultSensor(
                if (isDeviceCompatible(packageManager)) Sensor.TYPE_STEP_DETECTOR
                else Sensor.TYPE_ACCELEROMETER
            )
            sensorManager.registerListener(
                this@StepCounter,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    fun unregisterSensor() {
        sensorManager.unregisterListener(this)
        // Clearing the listener means any later event reports no step.
        listener = null
    }

}
