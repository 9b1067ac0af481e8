/*
 * Use case that asks the repository to delete the given CaloriemeterImage, then signals success
 * with an empty ResponseValues, so callers learn nothing about whether a matching record existed.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.CaloriemeterImageRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteCaloriemeterImage(private val mcaloriemeterImageRepository: CaloriemeterImageRepository)
    : UseCase<DeleteCaloriemeterImage.RequestValues, DeleteCaloriemeterImage.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // An exception from the repository propagates out and skips the onSuccess call below.
        mcaloriemeterImageRepository.deleteCaloriemeterImage(requestValues.caloriemeterImage)
        // Reports onSuccess; an unset useCaseCallback throws here.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val caloriemeterImage: CaloriemeterImage): UseCase.RequestValue

    class ResponseValues: UseCase.ResponseValue

}
