/*
 * Wraps one image update as a use case. executeUseCase passes the request's image to the
 * repository and turns its Boolean result into the callback: true calls onSuccess and false calls
 * onError. Callers therefore learn the outcome only through useCaseCallback and never from a
 * return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.CaloriemeterImageRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateCaloriemeterImage(private val mCaloriemeterImageRepository: CaloriemeterImageRepository) :
    UseCase<UpdateCaloriemeterImage.RequestValues, UpdateCaloriemeterImage.ResponseValues>() {
    override fun executeUseCase(requestValues: UpdateCaloriemeterImage.RequestValues) {
        if (mCaloriemeterImageRepository.updateCaloriemeterImage(requestValues.caloriemeterImage))
            useCaseCallback.onSuccess(ResponseValues())
        else
            useCaseCallback.onError()
    }

    data class RequestValues(val caloriemeterImage: CaloriemeterImage) : UseCase.RequestValue

    /**
     * Carries no data, so a success tells the caller only that the repository returned true.
     */
    class ResponseValues : UseCase.ResponseValue
}
