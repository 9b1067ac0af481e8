package android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.persistence.remote

import android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.telranix.aldefen.ir.caloriecounter.media.caloriemeterVideo.persistence.ICaloriemeterVideoRepository

/**
 * CaloriemeterVideoRepository's constructor accepts only the local implementation, so this class
 * is not reached through it.
 */
class CaloriemeterVideoRemoteRepository : ICaloriemeterVideoRepository {
    override fun createCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo) {
        TODO("not implemented")
    }

    override fun deleteCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo) {
        TODO("not implemented")
    }

    override fun getCaloriemeterVideo(caloriemeterVideoId: String): CaloriemeterVideo? {
        TODO("not implemented")
    }

    override fun updateCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo): Boolean {
        TODO("not implemented")
    }
}
