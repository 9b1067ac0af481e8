/*
 * Two tests build Glp1TreatmentUiState from a course snapshot and a history list and check
 * logSummary. They cover whether the course's latest dose or the newest history record is taken as
 * the previous dose, the site name the summary reports, and the day count daysSinceLastDose
 * returns for a given instant in the course's time zone.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.Glp1Course
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.Glp1Site
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The dose-log sheet's summary: which dose counts as the last one, and how old it is. */
class Glp1LogSummaryTest {

    /**
     * Every record has dose 500; only the id, day and site vary.
     */
    private fun record(id: String, day: String, site: Glp1Site?) =
        Glp1DoseRecord(id, day, null, Glp1Dose(500), site, null)

    /**
     * The course's dose of 1000 and its time zone are fixed; only its latest record varies.
     */
    private fun course(latest: Glp1DoseRecord?) =
        Glp1Course("c1", null, null, Glp1Dose(1000), 2, "Asia/Tehran", "2026-11-01", latest, null, null, 3)

    @Test
    fun courseLatestDoseWinsOverHistory() {
        val state = Glp1TreatmentUiState(
            courseSnapshot = course(record("r1", "2026-12-10", Glp1Site.THIGH_LEFT)),
            history = listOf(record("r2", "2026-12-14", Glp1Site.ARM_RIGHT)),
        )
        // r1, the course's latest dose, is taken even though r2 in history is later. So the site
        // comes from r1: THIGH_LEFT is reported as LEFT_THIGH, and the course dose of 1000 shows
        // as "1".
        val summary = state.logSummary()
        assertEquals("LEFT_THIGH", summary.previousSite)
        assertEquals("1", summary.currentDose)
        // 2026-12-16 20:45 UTC is already 2026-12-17 in Tehran.
        assertEquals(7, summary.daysSinceLastDose(Instant.parse("2026-12-16T20:45:00Z")))
    }

    @Test
    fun newestHistoryRecordWithoutCourseDose() {
        val state = Glp1TreatmentUiState(
            courseSnapshot = course(null),
            history = listOf(record("r1", "2026-12-01", Glp1Site.ABDOMEN_LEFT), record("r2", "2026-12-20", null)),
        )
        // With no course dose, the newest history record r2 is used; its site is null, so
        // previousSite is null even though r1 has one.
        val summary = state.logSummary()
        assertNull(summary.previousSite)
        // The newest record lies in the future, so no day count is given.
        assertNull(summary.daysSinceLastDose(Instant.parse("2026-12-16T12:00:00Z")))
    }
}
