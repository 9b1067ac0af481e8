/*
 * Sends every image operation straight to the local repository it is given and hands back that
 * store's results unchanged. It implements the same interface as the stores, so callers such as
 * UpdateCaloriemeterImage depend on this one class. The constructor takes the local class
 * specifically rather than the interface.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.local.CaloriemeterImageLocalRepository

class CaloriemeterImageRepository(private val mCaloriemeterImageLocalRepository: CaloriemeterImageLocalRepository) : ICaloriemeterImageRepository {
    override fun createCaloriemeterImage(caloriemeterImage: CaloriemeterImage) {
        mCaloriemeterImageLocalRepository.createCaloriemeterImage(caloriemeterImage)
    }

    override fun deleteCaloriemeterImage(caloriemeterImage: CaloriemeterImage) {
        mCaloriemeterImageLocalRepository.deleteCaloriemeterImage(caloriemeterImage)
    }

    /**
     * A null result is passed through as is, so callers must handle an image that is absent for
     * the given id.
     */
    override fun getCaloriemeterImage(caloriemeterImageId: String): CaloriemeterImage? {
        return mCaloriemeterImageLocalRepository.getCaloriemeterImage(caloriemeterImageId)
    }

    override fun updateCaloriemeterImage(caloriemeterImage: CaloriemeterImage): Boolean {
        return mCaloriemeterImageLocalRepository.updateCaloriemeterImage(caloriemeterImage)
    }

}
