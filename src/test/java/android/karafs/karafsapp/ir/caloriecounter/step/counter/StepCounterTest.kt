/*
 * Feeds a StepCounter synthetic accelerometer events at 50 Hz and counts the step() calls it makes
 * on its listener. All acceleration is on the z axis, so the vector's length equals z: 9.8 is rest
 * under gravity and 20 is a jolt. timeNs moves forward on every sample, so the gaps between steps
 * follow from the sample counts.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter

import android.hardware.Sensor
import android.karafs.karafsapp.ir.caloriecounter.step.counter.calculation.StepCounter
import android.karafs.karafsapp.ir.caloriecounter.step.counter.util.StepCounterListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class StepCounterTest {

    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private var steps = 0
    /**
     * StepCounter takes a setup block, and the listener assigned in it adds one to steps on each
     * detected step.
     */
    private val counter = StepCounter {
        listener = object : StepCounterListener { override fun step() { steps++ } }
    }
    private var timeNs = 0L

    private fun sample(z: Float, count: Int = 1) = repeat(count) {
        // Each sample is 20 ms after the previous one, so n samples span n × 20 ms.
        timeNs += 20_000_000 // 50 Hz
        counter.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(0f, 0f, z)).setTimestamp(timeNs).build()
        )
    }

    @Test
    fun aJoltAlongGravityCountsOneStepAndASecondWithinAQuarterSecondIsIgnored() {
        // 60 resting samples (1.2 s) must produce no step.
        sample(9.8f, 60)
        assertEquals(0, steps)

        sample(20f)
        assertEquals(1, steps)

        // Ten rest samples plus the jolt put this second jolt 11 × 20 ms after the counted one,
        // under the quarter second in the test name, so it is dropped.
        sample(9.8f, 10)
        sample(20f) // 0.22 s after the counted step
        assertEquals(1, steps)

        // Another eleven samples make it 22 samples since the counted step. The ignored jolt
        // therefore did not restart the window.
        sample(9.8f, 10)
        sample(20f) // 0.44 s after the counted step
        assertEquals(2, steps)
    }
}
