/*
 * Use case that ignores its request value and starts the repository's general-data sync;
 * executeUseCase sends nothing to the use-case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.ISyncDataRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncGeneralDataFromServer(private val syncDataRepository: ISyncDataRepository) :
    UseCase<UseCase.RequestValue,UseCase.ResponseValue>(){
    override fun executeUseCase(requestValues: RequestValue) {
        syncDataRepository.syncGeneralDataFromServer()
    }
}
