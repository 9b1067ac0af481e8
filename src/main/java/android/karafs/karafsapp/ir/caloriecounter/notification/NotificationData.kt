/*
 * Immutable holder of one notification's id, text, image, target page, link and page object id.
 */
package android.karafs.karafsapp.ir.caloriecounter.notification

data class NotificationData(val notificationObjectId:String , val title: String, val body :String, val imageUrl: String,
                            val page: String,
                            val url:String,
                            val pageObjectId: String) {
}
