/*
 * Subclasses SocialFireBaseMessagingService and overrides onNotif with an empty body, so messages
 * handed to it are dropped.
 */
package ir.norrenix.caloriemeter.notification;

import com.google.firebase.messaging.RemoteMessage;
import com.aldefen.socialnetwork.SocialFireBaseMessagingService;

public class MyFirebaseMessagingService extends SocialFireBaseMessagingService{
    @Override
    public void onNotif(RemoteMessage message) {
    }
}
