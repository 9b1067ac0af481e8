/*
 * Contract for sending one weight log to the server, reporting the outcome through a
 * RequestListener rather than a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog

interface IWeightLogRemoteRepository {
    fun putWeightLog(listener: RequestListener<WeightLog>, weightLog: WeightLog)
}
