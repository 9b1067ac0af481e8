package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.CaloriemeterVideoRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Hands one video to the repository's create method. The call runs directly inside executeUseCase,
 * and an empty ResponseValues is handed to the caller once it returns.
 */
class CreateCaloriemeterVideo(private val mCaloriemeterVideoRepository: CaloriemeterVideoRepository) :
    UseCase<CreateCaloriemeterVideo.RequestValues, CreateCaloriemeterVideo.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mCaloriemeterVideoRepository.createCaloriemeterVideo(requestValues.caloriemeterVideo)
        useCaseCallback.onSuccess(ResponseValues())
    }

    /**
     * The wrapped video reaches the repository unchanged.
     */
    data class RequestValues(val caloriemeterVideo: CaloriemeterVideo) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
