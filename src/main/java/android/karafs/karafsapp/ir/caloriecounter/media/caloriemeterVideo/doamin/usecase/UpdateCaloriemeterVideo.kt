/*
 * Saves changes to an existing video through the repository and turns the Boolean it returns into
 * a callback. It takes and answers with the types nested in CreateCaloriemeterVideo, so a caller
 * wraps the changed video the same way as for a create.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.CaloriemeterVideoRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class UpdateCaloriemeterVideo(private val mCaloriemeterVideoRepository: CaloriemeterVideoRepository) :
    UseCase<CreateCaloriemeterVideo.RequestValues, CreateCaloriemeterVideo.ResponseValues>() {

    override fun executeUseCase(requestValues: CreateCaloriemeterVideo.RequestValues) {
        // Only a true result counts as success. False goes to onError, which carries no details.
        if (mCaloriemeterVideoRepository.updateCaloriemeterVideo(requestValues.caloriemeterVideo))
            useCaseCallback.onSuccess(CreateCaloriemeterVideo.ResponseValues())
        else
            useCaseCallback.onError()
    }

    data class RequestValues(val caloriemeterVideo: CaloriemeterVideo) : UseCase.RequestValue

    class ResponseValues() : UseCase.ResponseValue
}
