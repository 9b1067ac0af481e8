package ir.aldefen.telranix.android.domain.glp1

/** Pure mapping of the home-card state. */
object Glp1CardStatePolicy {
    fun resolve(input: Glp1CardInput): Glp1CardState {
        // No course, or an ended course → no card.
        if (!input.hasCourse || input.courseStatus == Glp1CourseStatus.ENDED) return Glp1CardState.Hidden
        // Paused overrides any timing, including check-in.
        if (input.courseStatus == Glp1CourseStatus.PAUSED) return Glp1CardState.Paused
        // A check-in with a dose already logged today falls through to Scheduled.
        if (input.timing == Glp1TimingStatus.CHECKIN && !input.hasAdministeredToday)
            return Glp1CardState.CheckIn
        return Glp1CardState.Scheduled(
            timing = input.timing,
            days = input.timingDays,
            loggedToday = input.hasAdministeredToday,
        )
    }
}
