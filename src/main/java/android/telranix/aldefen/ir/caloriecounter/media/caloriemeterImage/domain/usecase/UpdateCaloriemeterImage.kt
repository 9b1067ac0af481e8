package android.telranix.aldefen.ir.caloriecounter.media.caloriemeterImage.domain.usecase

import android.telranix.aldefen.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage
import android.telranix.aldefen.ir.caloriecounter.media.caloriemeterImage.persistence.CaloriemeterImageRepository
import android.telranix.aldefen.ir.caloriecounter.utils.UseCase

/**
 * Passes one CaloriemeterImage to the repository for update. RequestValues wraps that single
 * image, and ResponseValues carries no fields.
 */
class UpdateCaloriemeterImage(private val mCaloriemeterImageRepository: CaloriemeterImageRepository) :
    UseCase<UpdateCaloriemeterImage.RequestValues, UpdateCaloriemeterImage.ResponseValues>() {
    override fun executeUseCase(requestValues: UpdateCaloriemeterImage.RequestValues) {
        mCaloriemeterImageRepository.updateCaloriemeterImage(requestValues.caloriemeterImage)
        useCaseCallback.onError()
    }

    data class RequestValues(val caloriemeterImage: CaloriemeterImage) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
