/*
 * Implements the repository by sending every storage call to the local repository and using the
 * remote request only during syncToServer. Sync reads the logs the local layer reports as changed
 * and sends them in one batch. Only after the server confirms does it mark those same logs synced
 * locally and notify the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.PersonalFoodLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote.PersonalFoodLogRequest
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote.toRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import java.util.Date

class PersonalFoodLogRepository(
    private val localRepository: PersonalFoodLogLocalRepository,
    private val personalFoodLogRequest: PersonalFoodLogRequest
) :IPersonalFoodLogRepository{

    /**
     * An empty change list skips the network and succeeds at once. On a send error the local
     * statuses stay untouched, so the same logs remain candidates for the next sync.
     */
    private fun sendChangesToServer(changedPersonalFoodLogs: List<PersonalFoodLogModel>, callBack: RequestListener<Unit>) {
        val remoteModels = changedPersonalFoodLogs.map { it.toRemoteModel() }
        if(remoteModels.isNotEmpty()){
            personalFoodLogRequest.send(remoteModels,object : RequestListener<Unit>{
                override fun onSuccess(result: Unit) {
                    localRepository.changeStatusOfPersonalFoodList(changedPersonalFoodLogs)
                    callBack.onSuccess(Unit)
                }

                override fun onError(message: String) {
                    callBack.onError(message)
                }

            })
        } else {
            callBack.onSuccess(Unit)
        }
    }

    override fun syncToServer(callBack: RequestListener<Unit>) {
        val changedPersonalFoodLogs = localRepository.getChangedLogs()
        // A null list means the local read threw and was logged. It is turned into an error so the
        // caller is not told the sync succeeded.
        if (changedPersonalFoodLogs == null) {
            callBack.onError("Could not read changed personal food logs")
            return
        }
        sendChangesToServer(changedPersonalFoodLogs, callBack)
    }

    override fun syncPersonalFoodLogWithSyncData(list: List<PersonalFoodLogModel>) {
        localRepository.changeStatusOfPersonalFoodList(list)
    }

    /**
     * The local layer logs and swallows its own exceptions, so add, deleteFoodLog and
     * getLogsByDate always reach onSuccess, synchronously on the calling thread.
     */
    override fun add(log: PersonalFoodLogModel, callBack: RequestListener<Unit>) {
        localRepository.AddLog(log)
        callBack.onSuccess(Unit)
    }

    override fun clearPersonalFoodLogs()
    {
        localRepository.deleteAllPersonalFoodLogs()

    }

    override fun deleteFoodLog(
        personalFoodLog: PersonalFoodLogModel,
        requestListener: RequestListener<Unit>
    ) {
        localRepository.delete(personalFoodLog)
        requestListener.onSuccess(Unit)
    }

    override fun getById(id: String): PersonalFoodLogModel {
        return localRepository.getById(id)
    }

    override fun getLogsByDate(
        start: Date,
        end: Date,
        callBack: RequestListener<List<PersonalFoodLogModel>?>
    ) {
        // onSuccess can receive null here, because the local date query returns null when it
        // fails.
        callBack.onSuccess(localRepository.getByDate(start,end))
    }

}
