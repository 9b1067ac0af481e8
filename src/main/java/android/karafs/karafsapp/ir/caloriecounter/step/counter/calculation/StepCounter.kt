/*
 * Counts steps from sensor events and reports each one through listener.step(). registerSensor
 * picks the hardware step detector when the device advertises it, and then every event is one
 * step. Otherwise it falls back to the raw accelerometer, whose samples go through
 * updateAccelerometer. That path takes the running mean of recent samples as gravity and measures
 * acceleration along it. It sums recent values into a velocity estimate and fires a step on each
 * upward threshold crossing, at most once per debounce interval. listener and context must be set
 * before registerSensor, typically in the constructor block.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.calculation

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.karafs.karafsapp.ir.caloriecounter.step.counter.util.StepCounterListener

/**
 * Number of accelerometer samples averaged to estimate the gravity vector.
 */
private const val ACCELEROMETER_RING_SIZE = 50
/**
 * Number of recent vertical accelerations summed into the velocity estimate.
 */
private const val VEL_RING_SIZE = 10
/**
 * The velocity estimate must rise above this value to count a step.
 */
private const val STEP_THRESHOLD = 4f
/**
 * Minimum gap between steps in nanoseconds: 250,000,000 ns is 0.25 s, so at most four steps per
 * second.
 */
private const val STEP_DELAY_NS = 250000000

class StepCounter : SensorEventListener {
    var listener: StepCounterListener? = null
    var context: Context? = null

    /**
     * Runs the block with this instance as receiver, e.g. StepCounter { listener = l; context = c
     * }. It runs after all property initializers, so it may use any field.
     */
    constructor(initialMethod: StepCounter.() -> Unit) {
        initialMethod()
    }

    /**
     * Set only by registerSensor when context is non-null. Calling unregisterSensor before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sensorManager: SensorManager

    /**
     * Incremented before each write, so slot 0 stays empty until the counter reaches 50. The
     * number of filled slots therefore equals min(counter, 50).
     */
    private var accelerometerRingCounter = 0
    private val accelerometerRingX = FloatArray(ACCELEROMETER_RING_SIZE)
    private val accelerometerRingY = FloatArray(ACCELEROMETER_RING_SIZE)
    private val accelerometerRingZ = FloatArray(ACCELEROMETER_RING_SIZE)

    private var velRingCounter = 0
    private val velRing = FloatArray(VEL_RING_SIZE)
    private var lastStepTimeNs: Long = 0
    /**
     * Previous velocity estimate, kept so that only an upward crossing of the threshold counts.
     */
    private var oldVelocityEstimate = 0f

    private fun isDeviceCompatible(pm: PackageManager): Boolean {
        return pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
    }

    private fun updateAccelerometer(timeNs: Long, x: Float, y: Float, z: Float) {
        val currentAccel = FloatArray(3)
        currentAccel[0] = x
        currentAccel[1] = y
        currentAccel[2] = z

        // Writing at counter % 50 overwrites the oldest sample once the ring is full.
        accelerometerRingCounter++
        accelerometerRingX[accelerometerRingCounter % ACCELEROMETER_RING_SIZE] =
            currentAccel[0]
        accelerometerRingY[accelerometerRingCounter % ACCELEROMETER_RING_SIZE] =
            currentAccel[1]
        accelerometerRingZ[accelerometerRingCounter % ACCELEROMETER_RING_SIZE] =
            currentAccel[2]

        val worldZ = FloatArray(3)

        // Unwritten slots hold 0, so dividing the sum by min(counter, 50) averages only real
        // samples. For example, three z samples of 9.8 give 29.4 / 3 = 9.8.
        val x1 =
            SensorFusionMath.sum(accelerometerRingX) / Math.min(
                accelerometerRingCounter,
                ACCELEROMETER_RING_SIZE
            )
        val y1 =
            SensorFusionMath.sum(accelerometerRingY) / Math.min(
                accelerometerRingCounter,
                ACCELEROMETER_RING_SIZE
            )
        val z1 =
            SensorFusionMath.sum(accelerometerRingZ) / Math.min(
                accelerometerRingCounter,
                ACCELEROMETER_RING_SIZE
            )
        worldZ[0] =
            SensorFusionMath.sum(accelerometerRingX) / Math.min(
                accelerometerRingCounter,
                ACCELEROMETER_RING_SIZE
            )
        worldZ[1] =
            SensorFusionMath.sum(accelerometerRingY) / Math.min(
                accelerometerRingCounter,
                ACCELEROMETER_RING_SIZE
            )
        worldZ[2] =
            SensorFusionMath.sum(accelerometerRingZ) / Math.min(
                accelerometerRingCounter,
                ACCELEROMETER_RING_SIZE
            )

        // Length of the mean vector, taken as the gravity magnitude; the next lines turn worldZ
        // into its unit direction.
        val normalization_factor = SensorFusionMath.norm(worldZ)

        worldZ[0] = x1 / normalization_factor
        worldZ[1] = y1 / normalization_factor
        worldZ[2] = z1 / normalization_factor

        // Projects the current sample onto the gravity direction and subtracts the gravity
        // magnitude, leaving the acceleration along that axis. A device at rest gives about 0.
        val currentZ = SensorFusionMath.dot(worldZ, currentAccel) - normalization_factor
        velRingCounter = velRingCounter + 1
        velRing[velRingCounter % VEL_RING_SIZE] = currentZ

        // The sum of the last 10 values acts as a rough velocity, e.g. ten readings of 0.5 give 5.
        val velocityEstimate = SensorFusionMath.sum(velRing)
        // A step needs the estimate above 4 now, at most 4 on the previous sample, and more than
        // 0.25 s since the last step. For example, 3.6 then 4.3 arriving 0.4 s after the last step
        // counts, but staying at 4.3 on the next sample does not.
        if ((velocityEstimate > STEP_THRESHOLD) && (oldVelocityEstimate <= STEP_THRESHOLD) && (timeNs - lastStepTimeNs > STEP_DELAY_NS)) {
            listener?.step()
            lastStepTimeNs = timeNs
        }
        // Updated on every sample, whether or not a step fired.
        oldVelocityEstimate = velocityEstimate
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // Each step detector event is one step, so no computation is needed. Every other
            // sensor type is treated as an accelerometer and must supply values[0] to values[2].
            if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                listener?.step()
            } else {
                updateAccelerometer(
                    event.timestamp,
                    event.values[0],
                    event.values[1],
                    event.values[2]
                )
            }
        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Does nothing when context is null, which leaves sensorManager unset.
     */
    fun registerSensor() {
        context?.let {
            sensorManager =
                it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val accelSensor: Sensor? = sensorManager.getDefaultSensor(
                if (isDeviceCompatible(it.packageManager)) Sensor.TYPE_STEP_DETECTOR else Sensor.TYPE_ACCELEROMETER
            )
            sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * Removes this listener from every sensor it was registered with.
     */
    fun unregisterSensor() {
        sensorManager.unregisterListener(this)
    }
}
