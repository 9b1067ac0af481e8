/*
 * Use case that hands the request's CaloriemeterImage to the repository's createCaloriemeterImage,
 * then reports success with an empty ResponseValues that carries no data.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.CaloriemeterImageRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateCaloriemeterImage(private val mCaloriemeterImageRepository: CaloriemeterImageRepository): UseCase<CreateCaloriemeterImage.RequestValues, CreateCaloriemeterImage.ResponseValues>() {

    override fun executeUseCase(requestValues: CreateCaloriemeterImage.RequestValues) {

        // If this call throws, execution stops before onSuccess, so no success is reported.
        mCaloriemeterImageRepository.createCaloriemeterImage(requestValues.caloriemeterImage)

        // Reports onSuccess once the repository write returns; an unset useCaseCallback throws here.
        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val caloriemeterImage: CaloriemeterImage): UseCase.RequestValue


    class ResponseValues(): UseCase.ResponseValue
}
