/*
 * Robolectric tests of StepCounterService, each building its own service through a
 * ServiceController. The first test only creates the service and checks the foreground
 * notification and the alarm scheduled for the start of the next day. The second test declares a
 * step detector, starts the service twice, sends one detector event, and reads the step count
 * stored through StepCounterPrefsHelper.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter

import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.R
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.NOTIFY_CANCEL_ACTION
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.StepCounterPrefsHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.TimeUtil
import android.karafs.karafsapp.ir.caloriecounter.step.counter.receiver.ResetStepCounterReceiver
import android.karafs.karafsapp.ir.caloriecounter.step.counter.util.StepCounterService
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.Date

/**
 * AppController is the application object Robolectric creates for these tests, in place of a plain
 * Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppController::class)
class StepCounterServiceTest {

    @Test
    fun startingTheServiceShowsTheStepNotificationAndSetsTheMidnightReset() {
        // Only create() runs here and no start command is sent, so the notification and the alarm
        // checked below must both come from onCreate.
        val service = Robolectric.buildService(StepCounterService::class.java).create().get()

        // lastForegroundNotification is the notification last passed to startForeground on this
        // service.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(service.getString(R.string.notify_title), shadowOf(notification).contentTitle)
        // single() also asserts that the notification carries exactly one action, and that
        // action's PendingIntent must hold NOTIFY_CANCEL_ACTION.
        assertEquals(NOTIFY_CANCEL_ACTION, shadowOf(notification.actions.single().actionIntent).savedIntent.action)

        // nextScheduledAlarm is the earliest alarm the shadow AlarmManager holds; the !! fails the
        // test if the service set none.
        val alarm = shadowOf(service.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The trigger time must equal TimeUtil's start of the day after the current time.
        assertEquals(TimeUtil.getStartOfNextDay(Date()).time, alarm.triggerAtMs)
        // The alarm's PendingIntent must name ResetStepCounterReceiver as its explicit component.
        assertEquals(ResetStepCounterReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun aStepIsCountedOnceWhenTheServiceIsStartedTwice() {
        val app = ApplicationProvider.getApplicationContext<AppController>()
        // The feature is declared before the service is built, so it is already reported when
        // onCreate runs.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR, true)
        // This explicit intent is the one delivered by each startCommand call below.
        val controller = Robolectric.buildService(StepCounterService::class.java, Intent(app, StepCounterService::class.java)).create()
        val service = controller.get()
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        val sensors = shadowOf(service.getSystemService(SensorManager::class.java))
        sensors.addSensor(detector)

        // Start ids 1 and 2 model a second start of a service that is already running. If each
        // start registered its own listener, the single event below would be counted twice.
        controller.startCommand(0, 1).startCommand(0, 2)
        // One TYPE_STEP_DETECTOR event with value 1 is delivered to every listener registered for
        // the detector.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(floatArrayOf(1f)).build())

        // The stored amount must be 1, not 2.
        assertEquals(1, StepCounterPrefsHelper.initWith(service).stepAmount)
    }
}
