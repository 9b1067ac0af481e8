package ir.aldefen.telranix.android.domain.glp1

/**
 * Inputs from which the GLP-1 card's state is decided.
 *
 * @param hasCourse whether the user has a GLP-1 treatment course
 * @param mode the user's GLP-1 support mode
 * @param courseStatus the course's status, when it exists
 * @param timing where today's injection sits
 * @param timingDays number of days belonging to [timing]; null where it
 *   doesn't apply
 * @param hasAdministeredToday today's administration is already logged
 */
data class Glp1CardInput(
    val hasCourse: Boolean,
    val mode: Glp1Mode,
    val courseStatus: Glp1CourseStatus?,
    val timing: Glp1TimingStatus,
    val timingDays: Int?,
    val hasAdministeredToday: Boolean,
)
