/*
 * Immutable notification record: title, body and url are required, while the other four fields may
 * be null.
 */
package ir.aldefen.telranix.android.domain.openmodel

data class NotificationData (val notificationObjectId:String?,
                             val title: String,
                             val body: String,
                             val imageUrl: String?,
                             val page:String?,
                             val url:String,
                             val pageObjectId: String?
)
