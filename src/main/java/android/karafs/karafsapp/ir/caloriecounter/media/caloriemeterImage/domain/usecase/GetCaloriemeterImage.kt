/*
 * Use case that looks up a CaloriemeterImage by its string id through the repository and delivers
 * the result, which may be null, in ResponseValues via onSuccess.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.CaloriemeterImageRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetCaloriemeterImage(private val mCaloriemeterImageRepository: CaloriemeterImageRepository): UseCase<GetCaloriemeterImage.RequestValues, GetCaloriemeterImage.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // A null lookup result is still reported as success, so callers must check
        // caloriemeterImage for null; the repository call runs before the callback is invoked.
        useCaseCallback.onSuccess(GetCaloriemeterImage.ResponseValues(mCaloriemeterImageRepository.getCaloriemeterImage(requestValues.caloriemeterImageId)))
    }

    data class RequestValues(val caloriemeterImageId: String): UseCase.RequestValue

    data class ResponseValues(val caloriemeterImage: CaloriemeterImage?): UseCase.ResponseValue
}
