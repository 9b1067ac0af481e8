package ir.aldefen.telranix.android.redesign.helper

import io.adtrace.sdk.AdTrace
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.analytics.adtrace.usecase.UseCaseSendMetrixData
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetWeightLogsByStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.SyncWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.UpdateWeightLog
import org.koin.core.component.KoinComponent

abstract class SyncDataToServerHelper {

    companion object : KoinComponent {

        private suspend fun syncWeightLog() {
            val newWeightLogs = getWeightLogByStatus.executeUseCase(GetWeightLogsByStatus.RequestValues(ObjectStatus.NEW))

            newWeightLogs?.forEach {
                // New logs already marked deleted are not sent. They keep their NEW status and are
                // fetched again on every run.
                if (!it.isDeleted){
                    val baseResult = syncWeightLog.executeUseCase(SyncWeightLog.RequestValues(it))
                    // The local log is updated only after a successful sync, so failed logs stay
                    // NEW or EDIT and are retried next time.
                    if (baseResult is BaseResult.Success){
                        this.updateWeightLog.executeUseCase(UpdateWeightLog.RequestValues(it))
                    }
                }
            }

            // Edited logs are synced again whether or not they are marked as deleted
            val weightLogsForEdit = getWeightLogByStatus.executeUseCase(GetWeightLogsByStatus.RequestValues(ObjectStatus.EDIT))

            weightLogsForEdit?.forEach {
                val baseResult = syncWeightLog.executeUseCase(SyncWeightLog.RequestValues(it))
                if (baseResult is BaseResult.Success){
                    this.updateWeightLog.executeUseCase(UpdateWeightLog.RequestValues(it))
                }
            }
        }




        suspend fun syncAdTraceData() {
            try {
                val adIdCoroutines = getAdIdCoroutines(AppController.mContext())
                // A stored value of "0" means nothing was saved, so the SDK's own value is used
                val adTraceDataAttributionAdTraceId = if (UserTrackerHelper.getAdTraceId() != "0") UserTrackerHelper.getAdTraceId() else AdTrace.getAdid()
                // With no stored or SDK value, nothing is sent.
                if (adTraceDataAttributionAdTraceId != null) {
                    // The tracker token and network use the same "0" fallback. If either is still
                    // null, `!!` throws and the catch below drops the whole send.
                    useCaseSendMetrixData.execute(requestValues = UseCaseSendMetrixData.RequestValues(
                        adIdCoroutines ?: "0",
                        adTraceDataAttributionAdTraceId,
                        (if (UserTrackerHelper.getAdTraceTrackerToken() != "0") UserTrackerHelper.getAdTraceTrackerToken() else AdTrace.getAttribution().trackerToken)!!,
                        (if (UserTrackerHelper.getAdTraceNetwork() != "0") UserTrackerHelper.getAdTraceNetwork() else AdTrace.getAttribution().network)!!
                    ))
                }
            } catch (e: Exception) {
                // Failures are only printed and never passed to the caller.
                e.printStackTrace()
            }
        }

        suspend fun syncDataToServer() : Boolean
        {
            syncExerciseLog()
            syncQuickExerciseLog()
            syncFavoriteExercise()
            syncFoodLog()
            syncQuickFoodLog()
            syncPersonalFoodLog()
            syncPersonalFood()
            syncFavoriteFood()
            syncWeightLog()
            syncWaterLog()
            syncStepLog()
            syncUserProfile()
            syncImage()
            syncTrackingLog()
            syncFaq()
            syncDietMealLog()
            syncDietDayLog()
            syncShoppingListLog()



            // This is reached whenever the calls above return without throwing, so the result
            // never signals a failed item.
            return true

        }


    }
}
