package ir.aldefen.telranix.android.redesign.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware event wrapper for [MutableLiveData] that ensures that
 * subscribers only receive a single update for each event.
 *
 * <p>Every call to setValue marks an event as pending. The observer passed
 * to [observe] is only notified while an event is pending, and the pending
 * flag is cleared on the first notification.
 *
 * <p>This implementation is ideal for one-time events such as showing an
 * error message, navigating to a new screen, or logging an analytics event.
 *
 * @param <T> the type of data held by this event
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    // Keep track of whether the event has been handled
    private val pending = AtomicBoolean(false)

    /**
     * Marks an event as pending and sets the value to [value].
     *
     * @param value the new value
     */
    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches, so observers notified during that
        // call already see the event as pending.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Emits an event with a null value.
     */
    @MainThread
    fun call() {
        // A null value still counts as an event, because setValue raises the pending flag whatever
        // the value is.
        value = null
    }

    /**
     * Adds the given observer to the observers list, removing it once the
     * owner is destroyed.
     *
     * <p>The observer is wrapped so that it is only notified while an event
     * is pending. A warning is logged when observers are already active,
     * since only one of them will be notified of each event.
     *
     * @param owner The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // All wrapped observers share one pending flag, so the first one notified clears it and
        // the others skip that event.
        if (hasActiveObservers()) {
            Log.w(
                TAG, "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Observe the value and notify the observer if the event has not been handled
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) { // Only handle the event once
                observer.onChanged(value)
            }
        })
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
