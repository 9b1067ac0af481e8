/*
 * Keeps the scheduled local reminder in step with the rollout flag, the current course and the
 * user's reminder setting. Each gate that fails cancels the scheduler rather than leaving an
 * earlier schedule in place. When all gates pass, a reminder is scheduled with the set of days
 * already dosed. The current time comes from the injected now function.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseStatus
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderPlan
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderState
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1ReminderRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1ReminderScheduler
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout
import java.util.TimeZone

/**
 * (Re)-schedules the local reminder from course + reminder-enabled state, skipping days already
 * logged.
 */
class SyncGlp1Reminder(
    auth: IAuthRepository,
    private val courseRepository: IGlp1CourseRepository,
    private val reminderRepository: IGlp1ReminderRepository,
    private val scheduler: IGlp1ReminderScheduler,
    private val rollout: IGlp1Rollout,
    private val now: () -> Long = { System.currentTimeMillis() },
) : BaseUseCase<SyncGlp1Reminder.RequestValue, Unit>(auth) {

    override suspend fun executeUseCase(params: RequestValue) {
        if (!rollout.isEnabled()) {
            scheduler.cancel()
            return
        }
        val course = valueOrNull(courseRepository.currentCourse())
        // A missing course, or one in any status other than ACTIVE, cancels the reminder.
        if (course == null || course.status != Glp1CourseStatus.ACTIVE) {
            scheduler.cancel()
            return
        }
        val reminder = valueOrNull(reminderRepository.reminder())
        if (reminder == null || !reminder.enabled) {
            scheduler.cancel()
            return
        }
        // The days in the course week that are marked administered form the skip set. It is
        // mutable so that today can be added below.
        val logged = course.week.filter { it.administered }.map { it.day }.toMutableSet()
        if (course.administeredToday) {
            // Today's day is computed in the course's own time zone id when one is set. Otherwise
            // it falls back to the device default.
            val tz = course.timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
            logged.add(Glp1ReminderPlan.isoDay(now(), tz))
        }
        scheduler.schedule(Glp1ReminderState(reminder, course.mode, logged))
    }

    class RequestValue : BaseUseCase.RequestValue
}
