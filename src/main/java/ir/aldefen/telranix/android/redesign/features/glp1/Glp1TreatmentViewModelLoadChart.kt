/*
 * Fetches GLP-1 chart data by running the chart use case with a default request.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Chart

internal suspend fun Glp1TreatmentViewModel.loadChart() =
    useCases.chart.run(GetGlp1Chart.RequestValue())
