package ir.aldefen.telranix.android.redesign.features.glp1

/** Reminder minutes in ten-minute steps; a minute snaps down to its step. */
object Glp1ReminderMinutes {

    val VALUES: List<Int> = (0 until 60 step 10).toList()

    /**
     * Out-of-range minutes are clamped first. For example, 37 gives 3 (snaps to 30), -5 gives 0
     * and 75 gives 5 (snaps to 50).
     */
    fun index(minute: Int): Int = minute.coerceIn(0, 59) / 10

    fun snap(minute: Int): Int = VALUES[index(minute)]
}
