/*
 * Removes one video through the repository, then reports success. It takes and answers with the
 * request and response types nested in UpdateCaloriemeterVideo, so a caller wraps the video to
 * delete in UpdateCaloriemeterVideo.RequestValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.CaloriemeterVideoRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteCaloriemeterVideo(private val mCaloriemeterVideoRepository: CaloriemeterVideoRepository) :
    UseCase<UpdateCaloriemeterVideo.RequestValues, UpdateCaloriemeterVideo.ResponseValues>() {

    override fun executeUseCase(requestValues: UpdateCaloriemeterVideo.RequestValues) {
        mCaloriemeterVideoRepository.deleteCaloriemeterVideo(requestValues.caloriemeterVideo)
        // Success is sent once the delete call returns, with no check of the outcome. If the
        // repository throws, this callback is skipped.
        useCaseCallback.onSuccess(UpdateCaloriemeterVideo.ResponseValues())
    }

    data class RequestValues(val caloriemeterVideo: CaloriemeterVideo) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
