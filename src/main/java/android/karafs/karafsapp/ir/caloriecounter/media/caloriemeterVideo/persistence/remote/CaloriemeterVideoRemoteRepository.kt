package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence.ICaloriemeterVideoRepository

/**
 * Takes no constructor arguments, unlike the delegating repository, which receives its store that
 * way.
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
