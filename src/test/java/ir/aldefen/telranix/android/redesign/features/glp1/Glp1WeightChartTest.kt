package ir.aldefen.telranix.android.redesign.features.glp1

import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.data.LineData
import ir.aldefen.telranix.android.domain.glp1.Glp1ChartSeries
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.Glp1DosePoint
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1WeightPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The treatment companion's weight chart: one line per dose period, on days counted from the first weight. */
@RunWith(RobolectricTestRunner::class)
class Glp1WeightChartTest {

    private val chart = Glp1WeightChart(ApplicationProvider.getApplicationContext(), null)

    @Test
    fun eachDoseChangeStartsANewLineAndWidensTheRange() {
        chart.render(Glp1ChartSeries(
            weights = listOf(Glp1WeightPoint("2024-01-01", 90.0), Glp1WeightPoint("2024-01-08", 89.0), Glp1WeightPoint("2024-01-15", 88.0)),
            doses = listOf(
                Glp1DosePoint("2023-12-30", Glp1Dose(250), 1),
                Glp1DosePoint("2024-01-04", Glp1Dose(250), 1),
                Glp1DosePoint("2024-01-08", Glp1Dose(500), 2),
            ),
        ), Glp1Mode.WEEKLY_INJECTION)

        val sets = (chart.data as LineData).dataSets
        // the first period runs to the first point of the second, which has the two later weights
        assertEquals(listOf(listOf(0f, 7f), listOf(7f, 14f)), sets.map { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).x } })
        // the dose logged two days before the first weight opens the range
        assertEquals(-2.5f, chart.xAxis.axisMinimum)
        assertEquals(14.5f, chart.xAxis.axisMaximum)
        assertEquals(Glp1Dose(250), (sets[0].getEntryForIndex(0).data as Glp1WeightChart.Selection).dose)
    }

    @Test
    fun weightsWithNoReadableDayClearTheChart() {
        chart.render(Glp1ChartSeries(listOf(Glp1WeightPoint("2024-01-01", 90.0)), emptyList()), Glp1Mode.DAILY_ORAL)
        chart.render(Glp1ChartSeries(listOf(Glp1WeightPoint("not a day", 90.0)), emptyList()), Glp1Mode.DAILY_ORAL)

        assertNull(chart.data)
    }
}
