package ir.aldefen.telranix.android.domain.glp1

/**
 * Projects this dashboard into the flat [Glp1CardInput]. [courseStatus] defaults to the
 * dashboard's own [status].
 */
fun Glp1Dashboard.cardInput(
    courseStatus: Glp1CourseStatus? = status,
): Glp1CardInput = Glp1CardInput(
    hasCourse = courseId != null,
    mode = mode,
    courseStatus = courseStatus,
    timing = timing,
    timingDays = timingDays,
    hasAdministeredToday = administeredToday,
)
