/*
 * Request body for uploading a water log: a date string and an amount.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.model

data class WaterLogPutRequestModel(var date: String, var amount: Int)
