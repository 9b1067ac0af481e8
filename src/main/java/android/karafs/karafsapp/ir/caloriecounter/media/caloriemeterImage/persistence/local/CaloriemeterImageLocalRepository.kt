/*
 * Local storage backend for images and the only one CaloriemeterImageRepository delegates to.
 * Whatever its methods return reaches UpdateCaloriemeterImage and other callers unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage
import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence.ICaloriemeterImageRepository

class CaloriemeterImageLocalRepository(): ICaloriemeterImageRepository {
    override fun createCaloriemeterImage(caloriemeterImage: CaloriemeterImage) {

    }

    override fun deleteCaloriemeterImage(caloriemeterImage: CaloriemeterImage) {

    }

    override fun getCaloriemeterImage(caloriemeterImageId: String): CaloriemeterImage? {
        return null
    }

    /**
     * The Boolean returned here decides whether UpdateCaloriemeterImage calls onSuccess or
     * onError.
     */
    override fun updateCaloriemeterImage(caloriemeterImage: CaloriemeterImage): Boolean {
        return false
    }

}
