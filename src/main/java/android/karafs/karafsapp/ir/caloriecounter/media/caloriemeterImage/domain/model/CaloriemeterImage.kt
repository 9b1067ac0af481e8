/*
 * Image record; id defaults to 0L when not supplied.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterImage.domain.model

data class CaloriemeterImage (
    var serverId: String,
    var id: Long = 0L,
    var deleted: Boolean,
    var url: String,
)
