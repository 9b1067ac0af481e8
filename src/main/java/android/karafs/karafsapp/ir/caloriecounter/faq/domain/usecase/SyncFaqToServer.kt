/*
 * Asks the repository to sync FAQ data to the server; no request fields are read and no callback
 * is invoked.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFaqToServer(private val faqRepository: IFaqRepository) : UseCase<UseCase.RequestValue, UseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: UseCase.RequestValue) {
        faqRepository.syncToServer()
    }
}
