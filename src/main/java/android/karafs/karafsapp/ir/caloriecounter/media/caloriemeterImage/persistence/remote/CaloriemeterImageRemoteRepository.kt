/*
 * Remote counterpart of the local image store that implements the same four image operations. The
 * coordinating repository's constructor takes the local class specifically, so this class cannot
 * be passed to it as written.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.ICaloriemeterImageRepository

class CaloriemeterImageRemoteRepository() : ICaloriemeterImageRepository {
    override fun createCaloriemeterImage(caloriemeterImage: CaloriemeterImage) {
        TODO("not implemented")
    }

    override fun deleteCaloriemeterImage(caloriemeterImage: CaloriemeterImage) {
        TODO("not implemented")
    }

    /**
     * The nullable return type lets a lookup report a missing id without throwing.
     */
    override fun getCaloriemeterImage(caloriemeterImageId: String): CaloriemeterImage? {
        TODO("not implemented")
    }

    override fun updateCaloriemeterImage(caloriemeterImage: CaloriemeterImage): Boolean {
        TODO("not implemented")
    }

}
