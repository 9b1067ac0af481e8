/*
 * Contract for uploading one water log, returning Unit on success or a String-typed error.
 */
package ir.aldefen.telranix.android.data.water.waterlog.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog

interface IWaterLogRemoteRepository {
    suspend fun putWaterLog(waterLog: WaterLog): BaseResult<Unit, String>
}
