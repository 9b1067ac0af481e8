/*
 * Implements the repository interface by forwarding each of its four operations unchanged to the
 * CaloriemeterVideoLocalRepository given to the constructor. Every call returns whatever that
 * local object returns.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.local.CaloriemeterVideoLocalRepository

class CaloriemeterVideoRepository(private val mCaloriemeterVideoLocalRepository: CaloriemeterVideoLocalRepository) :
    ICaloriemeterVideoRepository {

    override fun createCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo) {
        mCaloriemeterVideoLocalRepository.createCaloriemeterVideo(caloriemeterVideo = caloriemeterVideo)
    }

    override fun deleteCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo) {
        mCaloriemeterVideoLocalRepository.deleteCaloriemeterVideo(caloriemeterVideo)
    }

    /**
     * The local repository's result is returned as is, so a null lookup reaches callers unchanged.
     */
    override fun getCaloriemeterVideo(caloriemeterVideoId: String): CaloriemeterVideo? {
        return mCaloriemeterVideoLocalRepository.getCaloriemeterVideo(caloriemeterVideoId)
    }

    /**
     * The Boolean comes straight from the local store, because it is the only store this class
     * holds.
     */
    override fun updateCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo): Boolean {
        return mCaloriemeterVideoLocalRepository.updateCaloriemeterVideo(caloriemeterVideo)
    }
}
