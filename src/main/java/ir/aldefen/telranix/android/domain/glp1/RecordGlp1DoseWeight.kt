package ir.aldefen.telranix.android.domain.glp1

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.weight.weightlog.IUserWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.UserWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Records the user's weight alongside the dose lock: creates or edits the server entry for the
 * relevant day when the server is reachable, and writes the entry to the local store (marked
 * synced when the server accepted it).
 *
 * [ensureOn] is a get-or-create: a day with a server entry returns its weight; a missing day is
 * filled with the most recent weight on or before it ([latestOnOrBefore]), else the latest
 * recorded weight, and that weight is written for the day. [weightOn] is the read-only
 * counterpart: a day's weight with no fill or write.
 */
class RecordGlp1DoseWeight(
    private val local: IWeightLogRepository,
    private val remote: IUserWeightLogRepository,
    private val now: () -> Date = { Date() },
) {
    private fun isoDay(date: Date): String {
        val c = Calendar.getInstance().apply { time = date }
        // Locale.US keeps the digits ASCII, so these zero-padded "YYYY-MM-DD" keys sort as strings
        // in date order, which the day comparisons here rely on. MONTH is zero-based, so index 2
        // becomes "03".
        return String.format(
            Locale.US,
            "%04d-%02d-%02d",
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH),
        )
    }

    /** The most recent entry dated on or before [isoDay]. */
    private fun List<UserWeightLog>.latestOnOrBefore(isoDay: String): UserWeightLog? =
        this
            .filter { val d = it.day; d != null && d <= isoDay }
            .maxByOrNull { it.day ?: "" }

    /** Today keeps the current time; any other day is pinned to noon. */
    private fun relatedDate(day: Date): Date {
        // This compares calendar days in the default time zone, not instants.
        if (isoDay(day) == isoDay(now())) return now()
        return Calendar.getInstance().apply {
            time = day
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    /**
     * Returns the weight logged on [day]. If the server has no entry for that day, it is filled
     * from the most recent server weight on or before it, else the latest server weight, else the
     * last local weight, and that weight is written for [day].
     */
    suspend fun ensureOn(day: Date = now()): Float? {
        val server = serverLogs()
        val iso = isoDay(day)
        server?.firstOrNull { it.day == iso }?.let { return it.weight }
        val weight = server?.latestOnOrBefore(iso)?.weight
            ?: server?.maxByOrNull { it.day ?: "" }?.weight
            ?: local.getWeightLogByLast()?.weightAmount
            ?: return null
        write(weight, day, null, reachable = server != null)
        return weight
    }

    /**
     * Resolves the weight for ONE specific day, from the server entry for that day or else the
     * local store. Never writes; only the explicit lock ([save]) commits a weight.
     */
    suspend fun weightOn(day: Date = now()): Float? {
        val server = serverLogs()
        server?.firstOrNull { it.day == isoDay(day) }?.let { return it.weight }
        return local.getWeightLogByDate(day)?.weightAmount
    }

    suspend fun latest(): Glp1Weight? {
        val server = serverLogs()
        if (server != null) {
            // A null day sorts as "", so it is chosen only when every entry lacks a day.
            val latest = server.maxByOrNull { it.day ?: "" }
            if (latest != null) return Glp1Weight(latest.weight, latest.day)
        }
        val local = local.getWeightLogByLast() ?: return null
        return Glp1Weight(local.weightAmount, isoDay(local.relatedDate))
    }

    suspend fun save(weight: Float, day: Date = now()): Boolean {
        val server = serverLogs()
        // Matching by day makes a repeat save on the same day edit that entry instead of adding a
        // second one.
        val existingId = server?.firstOrNull { it.day == isoDay(day) }?.id
        return write(weight, day, existingId, reachable = server != null)
    }

    // Any non-Success result counts as unreachable, so later writes skip the server and go only to
    // the local store.
    private suspend fun serverLogs(): List<UserWeightLog>? =
        (remote.getWeightLogs() as? BaseResult.Success)?.data

    /**
     * Persists [weight] on [day] (creating, or editing [existingId]) and writes it to the local
     * store. The entry is dated by [relatedDate]: the current time for today, noon for other days.
     */
    private suspend fun write(
        weight: Float,
        day: Date,
        existingId: String?,
        reachable: Boolean,
    ): Boolean {
        val date = relatedDate(day)
        // The remote call runs only when the earlier fetch succeeded. An existing entry is edited
        // by id, keeping its own date.
        val saved = reachable && when (existingId) {
            null -> remote.createWeightLog(weight, date.time) is BaseResult.Success
            else -> remote.updateWeightLog(existingId, weight) is BaseResult.Success
        }
        val entry = WeightLog(date, false, weight, null, null)
        // The local store is written on every path: synced when the server accepted the entry,
        // otherwise unsynced.
        val stored: Unit? = if (!saved) {
            local.createWeightLog(entry)
        } else {
            local.createWeightLogSynced(entry)
        }
        // True when the server accepted the entry or the local write returned a value.
        return saved || stored != null
    }
}
