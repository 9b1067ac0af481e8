/*
 * Companion card payload whose fields (timing, tip text, today's administered flag and this week's
 * administration days) may each be null.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class CompanionCardResponse(
    val timing: CompanionTimingResponse?,
    val todayTipTextFa: String?,
    val hasAdministeredToday: Boolean?,
    val currentWeekAdministrationDays: List<DashboardAdministrationDay>?,
)
