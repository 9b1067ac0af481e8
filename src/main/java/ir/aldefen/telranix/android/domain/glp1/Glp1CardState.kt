package ir.aldefen.telranix.android.domain.glp1

/** The derived Glp1HomeCard visual states. */
sealed class Glp1CardState {
    /** No active or paused course — the card is not shown. */
    object Hidden : Glp1CardState()

    /** Course is paused. */
    object Paused : Glp1CardState()

    /** Check-in timing, no administration logged for today. */
    object CheckIn : Glp1CardState()

    /**
     * Course with a schedule to show.
     * [timing] drives the label; [days] the day count; [loggedToday] the logged-today line.
     */
    data class Scheduled(
        val timing: Glp1TimingStatus,
        val days: Int?,
        val loggedToday: Boolean,
    ) : Glp1CardState()
}
