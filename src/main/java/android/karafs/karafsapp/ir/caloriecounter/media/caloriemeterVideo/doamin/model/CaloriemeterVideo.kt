/*
 * Holds one video record; id defaults to zero when omitted, and every field is mutable.
 */
package android.karafs.karafsapp.ir.caloriecounter.media.caloriemeterVideo.doamin.model

data class CaloriemeterVideo(
    var serverId:String,
    var deleted:Boolean,
    var id: Long = 0,
    var url :String,
    var description:String,
    var duration :Int
)
