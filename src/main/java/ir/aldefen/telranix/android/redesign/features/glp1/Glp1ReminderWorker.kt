/*
 * Runs as the WorkManager job that the scheduler enqueues, and works only from the reminder state
 * cached in preferences, not from any input data. Each run checks sign-in and the rollout flag,
 * posts one notification worded for the mode, then enqueues its own successor, so the chain lasts
 * only while each run re-arms it.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Posts the GLP-1 reminder notification for the cached state and re-arms the
 * next one.
 */
class Glp1ReminderWorker(
    private val ctx: Context,
    params: WorkerParameters,
) : Worker(ctx, params),
    KoinComponent {
    private val auth: IAuthRepository by inject()
    private val rollout: IGlp1Rollout by inject()

    override fun doWork(): Result {
        val scheduler = Glp1ReminderScheduler(ctx)
        // Missing or incomplete state ends the run without re-arming, so the chain stops.
        val state = scheduler.cached() ?: return Result.success()

        // Signed out or the feature is switched off: stop the chain.
        val authorized = !auth.getTokenCompleteSync().isNullOrBlank()
        if (!authorized || !rollout.isEnabled()) {
            // This also deletes the cached state, so nothing fires until schedule is called again.
            scheduler.cancel()
            return Result.success()
        }

        val body = when (state.mode) {
            Glp1Mode.WEEKLY_INJECTION -> ctx.getString(R.string.glp1_reminder_notification_weekly)
            Glp1Mode.DAILY_INJECTION -> ctx.getString(R.string.glp1_reminder_notification_daily)
            Glp1Mode.DAILY_ORAL -> ctx.getString(R.string.glp1_reminder_notification_oral)
        }
        NotificationHelper.sendNotification(
            ctx.getString(R.string.telranix),
            body,
            ctx,
            SplashActivity::class.java,
        )

        // The next fire time is computed from the current time, and a null fire time from the plan
        // cancels the work instead.
        scheduler.enqueueNext(state)
        return Result.success()
    }
}
