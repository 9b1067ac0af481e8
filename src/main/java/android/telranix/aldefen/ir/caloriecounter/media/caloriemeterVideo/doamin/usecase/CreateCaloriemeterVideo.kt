package android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.doamin.usecase

import android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.persistence.CaloriemeterVideoRepository
import android.telranix.aldefen.ir.caloriecounter.utils.UseCase

/**
 * Hands one video to the repository's create method. The call runs directly inside executeUseCase,
 * and no ResponseValues is built for the caller.
 */
class CreateCaloriemeterVideo(private val mCaloriemeterVideoRepository: CaloriemeterVideoRepository) :
    UseCase<CreateCaloriemeterVideo.RequestValues, CreateCaloriemeterVideo.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mCaloriemeterVideoRepository.createCaloriemeterVideo(requestValues.caloriemeterVideo)
        useCaseCallback.onError()
    }

    /**
     * The wrapped video reaches the repository unchanged.
     */
    data class RequestValues(val caloriemeterVideo: CaloriemeterVideo) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
