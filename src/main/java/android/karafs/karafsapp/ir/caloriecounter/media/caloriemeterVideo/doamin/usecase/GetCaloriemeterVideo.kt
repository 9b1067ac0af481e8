/*
 * Looks up one video by its id string and hands the repository's answer straight back in a
 * ResponseValues. The lookup runs synchronously inside executeUseCase, and onSuccess is the only
 * callback this class uses.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.CaloriemeterVideoRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetCaloriemeterVideo(private val mCaloriemeterVideoRepository: CaloriemeterVideoRepository) :
    UseCase<GetCaloriemeterVideo.RequestValues, GetCaloriemeterVideo.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // Because ResponseValues accepts null, a lookup that finds no video still arrives through
        // onSuccess. The caller must check caloriemeterVideo for null rather than wait for
        // onError.
        useCaseCallback.onSuccess(ResponseValues(mCaloriemeterVideoRepository.getCaloriemeterVideo(requestValues.caloriemeterVideoId)))
    }

    data class RequestValues(val caloriemeterVideoId: String) : UseCase.RequestValue

    // The video is accepted and kept for the caller to read.
    class ResponseValues(val caloriemeterVideo: CaloriemeterVideo?) : UseCase.ResponseValue
}
