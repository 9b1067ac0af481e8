/*
 * Holds one banner's data as a plain value that points to a challenge only through the challengeId
 * string; imageId alone may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model

data class ChallengeBanner(
    var objectId:String,
    var isDeleted:Boolean,
    var name:String,
    var challengeId:String,
    var imageId:String?,
    var description:String
){

}
