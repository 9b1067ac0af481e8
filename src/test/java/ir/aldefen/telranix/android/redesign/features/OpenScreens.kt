package ir.aldefen.telranix.android.redesign.features

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * A phone closes the app's screens as the app ends; an activity that a test builds stays open, with its observers and
 * scopes, and what a background thread posts to the main looper after the test (a LiveData's postValue, a coroutine on
 * Dispatchers.Main) then runs on its window in the next test's set-up, before that test has an application.
 */
object OpenScreens {

    /** Closes (pauses, stops, destroys) each activity the test left open by its controller; call it before Koin stops. */
    @JvmStatic
    fun close() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED, Stage.PRE_ON_CREATE)
            .flatMap { monitor.getActivitiesInStage(it) }
            .forEach { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller")?.close() }
    }
}
