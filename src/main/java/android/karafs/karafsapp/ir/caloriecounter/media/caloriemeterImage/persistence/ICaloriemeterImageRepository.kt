/*
 * Declares the create, delete, read and update operations on images that the coordinating
 * repository and both storage backends implement. Reads are keyed by a String id.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.persistence

import android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model.CaloriemeterImage

interface ICaloriemeterImageRepository {
    fun createCaloriemeterImage(caloriemeterImage: CaloriemeterImage)
    fun deleteCaloriemeterImage(caloriemeterImage: CaloriemeterImage)
    fun getCaloriemeterImage(caloriemeterImageId: String): CaloriemeterImage?
    fun updateCaloriemeterImage(caloriemeterImage: CaloriemeterImage): Boolean
}
