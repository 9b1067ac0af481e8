package ir.aldefen.telranix.android.data.glp1.remote.mapper

import ir.aldefen.telranix.android.domain.glp1.Glp1CourseStatus
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1TimingStatus

/** Parses the API status string into a [Glp1CourseStatus] (null when unrecognised). */
internal fun glp1CourseStatus(raw: String?): Glp1CourseStatus? = when (raw) {
    "ACTIVE" -> Glp1CourseStatus.ACTIVE
    "PAUSED" -> Glp1CourseStatus.PAUSED
    "ENDED", "STOPPED", "COMPLETED" -> Glp1CourseStatus.ENDED
    else -> null
}

/** Derives the [Glp1Mode] from the administration route and dosing frequency. */
internal fun glp1Mode(route: String?, frequency: String?): Glp1Mode = when {
    // Route is checked before frequency, so an oral medication is always DAILY_ORAL whatever its
    // frequency.
    route == "ORAL" -> Glp1Mode.DAILY_ORAL
    // Any other case, including both values null, falls through to weekly injection.
    frequency == "DAILY" -> Glp1Mode.DAILY_INJECTION
    else -> Glp1Mode.WEEKLY_INJECTION
}

/** Maps the backend timing status enum onto [Glp1TimingStatus], defaulting to [Glp1TimingStatus.UNKNOWN]. */
internal fun glp1TimingStatus(raw: String?): Glp1TimingStatus =
    Glp1TimingStatus.values().firstOrNull { it.name == raw } ?: Glp1TimingStatus.UNKNOWN
