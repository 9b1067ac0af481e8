/*
 * Loads one chart series, returning either the data or a Glp1Failure through BaseResult.
 */
package ir.aldefen.telranix.android.domain.glp1

import ir.aldefen.telranix.android.domain.common.BaseResult

interface IGlp1ChartRepository {
    suspend fun chart(): BaseResult<Glp1ChartSeries, Glp1Failure>
}
