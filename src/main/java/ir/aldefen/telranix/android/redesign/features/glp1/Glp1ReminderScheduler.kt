package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderPlan
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderState
import ir.aldefen.telranix.android.domain.glp1.IGlp1ReminderScheduler
import java.util.concurrent.TimeUnit

/**
 * The one-shot WorkManager chain: schedule arms it, the worker re-arms it, and
 * cancelling stops it.
 */
class Glp1ReminderScheduler(private val context: Context) : IGlp1ReminderScheduler {

    /** Holds the state the worker fires from. */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    override fun schedule(state: Glp1ReminderState) {
        // The state is stored before the work is enqueued because the worker reads it back through
        // cached(), not from the request.
        preferences.edit().putString(STATE_KEY, gson.toJson(state)).apply()
        enqueueNext(state)
    }

    /** Arms the next one-shot reminder, or cancels the work when nothing is due. */
    fun enqueueNext(state: Glp1ReminderState, now: Long = System.currentTimeMillis()) {
        // A null result means nothing is due. Cancelling then drops any reminder still pending.
        val fireAtMillis = Glp1ReminderPlan.nextFire(state, now)
        if (fireAtMillis == null) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
            return
        }
        val request = OneTimeWorkRequest.Builder(Glp1ReminderWorker::class.java)
            .setInitialDelay(fireAtMillis - now, TimeUnit.MILLISECONDS)
            .addTag(WORK_NAME)
            .build()
        // With REPLACE there is at most one pending reminder. Every reschedule drops the previous
        // one.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    override fun cancel() {
        // The state is cleared as well, so a worker that still starts finds nothing in cached()
        // and ends the chain.
        preferences.edit().remove(STATE_KEY).apply()
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    /** The stored state, if it parses and is complete. */
    fun cached(): Glp1ReminderState? =
        preferences.getString(STATE_KEY, null)?.let {
            runCatching { gson.fromJson(it, Glp1ReminderState::class.java) }
                .getOrNull()
                // Gson ignores Kotlin nullability, so a stored blob may come back
                // with null fields; such a state is dropped.
                ?.takeIf { state ->
                    state.schedule != null && state.mode != null && state.dosedDays != null
                }
        }

    companion object {
        private const val WORK_NAME = "glp1_reminder"
        private const val PREFERENCES_NAME = "glp1_reminder"
        private const val STATE_KEY = "state"
    }
}
