/*
 * Meets the repository interface without storing anything. Create and delete do nothing, every
 * lookup returns null, and every update returns false.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.ICaloriemeterVideoRepository

class CaloriemeterVideoLocalRepository :
    ICaloriemeterVideoRepository {

    override fun createCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo) {

    }

    override fun deleteCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo) {

    }

    /**
     * The delegating repository hands this null back for every id.
     */
    override fun getCaloriemeterVideo(caloriemeterVideoId: String): CaloriemeterVideo? {
        return null
    }

    /**
     * This false passes unchanged through the delegating repository's update.
     */
    override fun updateCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo): Boolean {
        return false
    }
}
