package android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.doamin.usecase

import android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.persistence.CaloriemeterVideoRepository
import android.telranix.aldefen.ir.caloriecounter.utils.UseCase

/**
 * executeUseCase takes UpdateCaloriemeterVideo.RequestValues, so callers build that type to
 * request a deletion. The nested RequestValues below is not the one accepted here.
 */
class DeleteCaloriemeterVideo(private val mCaloriemeterVideoRepository: CaloriemeterVideoRepository) :
    UseCase<UpdateCaloriemeterVideo.RequestValues, UpdateCaloriemeterVideo.ResponseValues>() {

    override fun executeUseCase(requestValues: UpdateCaloriemeterVideo.RequestValues) {
        mCaloriemeterVideoRepository.deleteCaloriemeterVideo(requestValues.caloriemeterVideo)
        useCaseCallback.onError()
    }

    data class RequestValues(val caloriemeterVideo: CaloriemeterVideo) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
