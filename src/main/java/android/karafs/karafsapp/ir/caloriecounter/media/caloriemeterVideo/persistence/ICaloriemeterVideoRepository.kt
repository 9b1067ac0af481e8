/*
 * Declares create, read, update and delete operations for CaloriemeterVideo, with lookup by string
 * id. The delegating, local and remote repositories all implement it.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.persistence

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model.CaloriemeterVideo

interface ICaloriemeterVideoRepository {

    fun createCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo)

    fun getCaloriemeterVideo(caloriemeterVideoId: String): CaloriemeterVideo?

    fun updateCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo): Boolean

    fun deleteCaloriemeterVideo(caloriemeterVideo: CaloriemeterVideo)
}
