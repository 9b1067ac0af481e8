package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.tracking.usecase.DeleteTrackingLogs
import ir.aldefen.telranix.android.domain.tracking.usecase.GetTrackingLogList
import ir.aldefen.telranix.android.domain.tracking.usecase.SyncTrackingLogs
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfileSyncState
import ir.aldefen.telranix.android.domain.user.profile.usecase.SendProfileToServer
import ir.aldefen.telranix.android.domain.user.profile.usecase.UpdateUserProfileStatus
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByStatus
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.SyncWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.UpsertWaterLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Use cases live in the companion and are resolved through Koin lazily, on first access.
 */
abstract class SyncDataToServerHelper {

    companion object : KoinComponent {

        private val getUserProfileSyncState: GetUserProfileSyncState by inject()
        private val updateUserProfile: UpdateUserProfileStatus by inject()
        private val sendProfileToServer: SendProfileToServer by inject()
        private val getUserProfile: GetUserProfile by inject()

        private val getTrackingLogList: GetTrackingLogList by inject()
        private val syncTrackingLogs by inject<SyncTrackingLogs>()
        private val deleteTrackingLogs: DeleteTrackingLogs by inject()

        private val getWaterLogByStatus: GetWaterLogByStatus by inject()
        private val upsertWaterLog: UpsertWaterLog by inject()
        private val syncWaterLog: SyncWaterLog by inject()

        private suspend fun syncUserProfile() {
            val syncState =
                getUserProfileSyncState.executeUseCase(GetUserProfileSyncState.RequestValues())
            // A null state or SYNC means there is nothing to upload.
            if (syncState == null || syncState == ObjectStatus.SYNC) {
                return
            }
            val profile = getUserProfile.executeUseCase(GetUserProfile.RequestValues()) ?: return

            val result = sendProfileToServer.executeUseCase(SendProfileToServer.RequestValues(profile))
            when (result) {
                is BaseResult.Success -> {
                    // The profile is marked SYNC only after the server accepts it, so a failed
                    // send is tried again next time.
                    updateUserProfile.executeUseCase(
                        UpdateUserProfileStatus.RequestValues(
                            profile.id ?: 0,
                            ObjectStatus.SYNC
                        )
                    )
                }

                else -> {
                }
            }
        }

        private suspend fun syncTrackingLog() {
            val logs =
                getTrackingLogList.executeUseCase(GetTrackingLogList.RequestValues())
            // Returns before any network call when there is nothing to send, so an empty batch
            // never reaches the server.
            if (logs.isNullOrEmpty()) {
                return
            }
            val installSource = "MYKET"
            val result = syncTrackingLogs.executeUseCase(SyncTrackingLogs.RequestValues(installSource, logs))
            when (result) {
                is BaseResult.Success -> {
                    // Synced logs are removed locally
                    deleteTrackingLogs.executeUseCase(DeleteTrackingLogs.RequestValues())
                }

                else -> {
                }
            }
        }

        private suspend fun syncWaterLog() {
            // New logs are handled before edited ones, one request per log.
            val waterNewlogs =
                getWaterLogByStatus.executeUseCase(GetWaterLogByStatus.RequestValues(ObjectStatus.NEW))

            waterNewlogs?.forEach {
                // New logs already flagged deleted are skipped and never uploaded, while edited
                // logs below are sent even if that flag is set.
                if (it.isDeleted) return@forEach
                // A failed upload leaves the log as stored, so it is picked up again on a later
                // run; one failure does not stop the remaining logs.
                when (syncWaterLog.executeUseCase(SyncWaterLog.RequestValues(it))) {
                    is BaseResult.Success -> {
                        upsertWaterLog.executeUseCase(UpsertWaterLog.RequestValues(it))
                    }

                    else -> {

                    }
                }
            }

            val waterEditlogs =
                getWaterLogByStatus.executeUseCase(GetWaterLogByStatus.RequestValues(ObjectStatus.EDIT))

            waterEditlogs?.forEach {
                when (syncWaterLog.executeUseCase(SyncWaterLog.RequestValues(it))) {
                    is BaseResult.Success -> {
                        upsertWaterLog.executeUseCase(UpsertWaterLog.RequestValues(it))
                    }

                    else -> {

                    }
                }
            }
        }

    }
}
