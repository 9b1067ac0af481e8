/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived parses the
 * "message" data entry as JSON into a Posts held in notificationModel. Payloads without a sender
 * or content type go to the subclass's onNotif. Posts from other users are pushed to the
 * UserChallengeCach listener and then shown: text posts with a big-text style, voice posts with a
 * fixed label, and anything else through a Picasso image load whose Target shows a big-picture or
 * text notification. notificationModel is shared with that asynchronous callback, so a newer
 * message arriving before the image loads changes what the callback displays.
 */
package com.aldefen.socialnetwork;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.aldefen.socialnetwork.MainPage.ConversationListActivity;
import com.aldefen.socialnetwork.caching.UserChallengeCach;
import com.aldefen.socialnetwork.network.NetworkService;
import com.aldefen.socialnetwork.network.models.Posts;
import com.aldefen.socialnetwork.prefs.SharedPrefs;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public abstract class SocialFireBaseMessagingService extends FirebaseMessagingService {

    /**
     * Last parsed payload, replaced by each onMessageReceived and read by every later step,
     * including the Picasso callbacks.
     */
    Posts notificationModel;


    private NotificationCompat.BigPictureStyle getBigImageStyle(Bitmap bitmap) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        return bigPictureStyle;
    }


    private NotificationCompat.BigTextStyle getTextOnlyStyle(String title) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(title);
        return bigTextStyle;
    }

    /**
     * Kept as a field because Picasso holds targets only by weak reference, so a local target
     * could be collected before its callback fires.
     */
    Target target = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            showNotification(getBigImageStyle(bitmap));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // On image failure, falls back to the post's text, or to a fixed placeholder label
            // when the content is null or empty.
            if (notificationModel.getContent() != null && !notificationModel.getContent().isEmpty()) {
                showNotification(getTextOnlyStyle(notificationModel.getContent()));
            } else {
                showNotification(getTextOnlyStyle("پیام جدید!"));
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * True only when a content type is present and the Audio built from the post accepts it
     * through equalsToModel.
     */
    private boolean hasVoicContent() {
        if (notificationModel.getContentType() != null) {
            Audio audio = new Audio(notificationModel);
            return audio.equalsToModel();
        }
        return false;
    }

    /**
     * No null check on the content type is needed here because onMessageReceived has already
     * rejected null or empty content types.
     */
    private boolean isMessageContainText() {
        Text text = new Text(notificationModel);
        return text.equalsToModel();
    }

    /**
     * Needs a non-null sender, which onMessageReceived checks before calling this.
     */
    private boolean isUserNotOwnedTheMessage() {
        SharedPrefs.getInstance().getString(Constant.USER_NAME);
        return !notificationModel.getSender().equals(SharedPrefs.getInstance().getString(Constant.USER_NAME));

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        parseIncommingData(remoteMessage);

        // A missing or unparseable post, a missing sender, or an empty content type all count as
        // non-chat payloads and are handed to the subclass unchanged.
        if (notificationModel == null || notificationModel.getSender() == null) {
            onNotif(remoteMessage);
            return;
        } else if (notificationModel.getContentType() == null || notificationModel.getContentType().isEmpty()) {
            onNotif(remoteMessage);
            return;
        }
        // Messages sent by the current user are dropped, with no cache update and no notification.
        if (isUserNotOwnedTheMessage()) {
            // Runs before any notification is built, so the cache listener sees the post even if
            // showing the notification later fails.
            updateScreen();
            // Text is tested first and voice second; every other content type is treated as an
            // image.
            if (isMessageContainText()) {
                showNotification(getTextOnlyStyle(notificationModel.getContent()));
            } else {
                if (hasVoicContent()) {
                    showNotification(getTextOnlyStyle("پیام صوتی!"));
                } else {
                    loadBigPicture();
                }
            }
        }
    }

    private void updateScreen() {
        // UserChallengeCach.onNotifRecieved dereferences its listener, so this catch covers the
        // case where no listener was registered; the notification is still shown.
        try {
            UserChallengeCach.getInstance().onNotifRecieved(notificationModel);

        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }

    }


    private void loadBigPicture() {
        // Posted to the main looper because onMessageReceived runs on a background thread, and
        // Picasso's into(Target) must be called on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // contentUrl is treated as a path relative to CURRENT_BASE_URL and joined by plain
                // concatenation, so any separator must come from one of the two strings.
                Picasso.get().load(NetworkService.CURRENT_BASE_URL + notificationModel.getContentUrl()).
                        into(target);
            }
        });
    }

    /**
     * Receives every payload that is not a usable chat post, as the untouched RemoteMessage, on
     * the thread that called onMessageReceived.
     */
    public abstract void onNotif(RemoteMessage remoteMessage);

    private void parseIncommingData(RemoteMessage remoteMessage) {
        // A missing "message" key gives null, and Gson returns null for null input, leaving
        // notificationModel null; malformed JSON makes fromJson throw instead.
        String data = remoteMessage.getData().get("message");
        notificationModel = new Gson().fromJson(data, Posts.class);
    }


    @Override
    public void onNewToken(String token) {
        // The refreshed token is only logged and is not stored or sent anywhere.
        Log.d("new token", token);
    }


    private void showNotification(NotificationCompat.Style style) {


        Intent intent = new Intent(getApplicationContext(), ConversationListActivity.class);
        // CLEAR_TASK together with NEW_TASK discards the existing task, so tapping opens
        // ConversationListActivity in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flagh", 1);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras are overwritten.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String  CHANNEL_ID   = "101";
        // Channels exist only from Android O onward; recreating an existing id does not change its
        // importance, so the settings below take effect only on first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Notification";
            String channelDescription = "Example Messenger";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MAX);
            channel.setDescription(channelDescription);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ic_users);
        notificationBuilder.setContentTitle(notificationModel.getConversationTitle());
        notificationBuilder.setAutoCancel(true);
        // Concatenation prints a null content as the literal text null after the sender name.
        notificationBuilder.setContentText(notificationModel.getSender() + " : " + notificationModel.getContent());
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setStyle(style);
        notificationBuilder.setWhen(System.currentTimeMillis());
        // Priority matters only below Android O; from O onward the channel importance governs.
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);

        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        manager.notify(1, notificationBuilder.build());
    }

}
