/*
 * Remote contract that sends one domain WeightLog and reports the outcome as a BaseResult of Unit
 * and String.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

interface IWeightLogRemoteRepository {

    suspend fun putWeightLog(weightLog: WeightLog): BaseResult<Unit, String>
}
