/*
 * Use case that ignores its request value and starts the repository's user-data sync, passing no
 * result or error to the use-case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.ISyncDataRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncUserDataFromServer(private val syncDataRepository: ISyncDataRepository):
    UseCase<UseCase.RequestValue,UseCase.ResponseValue>(){
    override fun executeUseCase(requestValues: RequestValue) {
        syncDataRepository.syncUserDataFromServer()
    }

}
