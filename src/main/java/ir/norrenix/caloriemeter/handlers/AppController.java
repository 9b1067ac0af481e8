/*
 * Sets up app-wide services once per process when the Android application object is created, and
 * exposes one shared Volley request queue. onCreate configures the push, analytics and job SDKs,
 * stores the static instance that getInstance returns, and on Android O or later creates the two
 * notification channels that notifications are posted to. The request queue is built lazily on
 * first use, so callers go through getInstance and then addToRequestQueue, which picks a tag for
 * each request before queueing it.
 */
package ir.norrenix.caloriemeter.handlers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.batch.android.Batch;
import com.batch.android.BatchActivityLifecycleHelper;
import com.batch.android.Config;
import com.evernote.android.job.JobManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.aldefen.socialnetwork.socialCore.Social;
import com.onesignal.OneSignal;

import ir.norrenix.caloriemeter.jobs.AppJobCreator;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;

public class AppController extends MultiDexApplication {

    public static final String TAG = AppController.class.getSimpleName();
    /**
     * getInstance returns this reference, which stays null until onCreate assigns it.
     */
    private static AppController instance;
    /**
     * Created lazily by getRequestQueue and then reused for the life of the process.
     */
    private RequestQueue requestQueue;


    @Override
    public void onCreate() {
        super.onCreate();


        //Batch
        Batch.setConfig(new Config("YOUR_BATCH_API_KEY"));

        // Registering in the application's onCreate means the helper receives lifecycle callbacks
        // for every activity started afterwards.
        registerActivityLifecycleCallbacks(new BatchActivityLifecycleHelper());


        JobManager.create(this).a(new AppJobCreator());

        instance = this;
        AnalyticsTracker.init(this);
        MultiDex.install(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Android O needs notification channels to exist
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /*
                Notification Channels Info:

                    Reminders channel:
                        Description : یادآورهای غذا و آب در برنامه
                        Importance level : Default
                        Channel ID : reminders_notification_channel
                        Channel name : یادآورها

                    Promotions channel :
                        Channel ID : push_notification_channel
                        Channel name : اعلانات
                        Description : اعلانات عمومی برنامه
                        Importance level : Default

             */
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // Notifications are posted by channel ID, so renaming an ID creates a new channel and
            // leaves the old one on the device.
            NotificationChannel reminders_notification_channel = new NotificationChannel("reminders_notification_channel", "یادآورها", importance);
            reminders_notification_channel.setDescription("یادآورهای غذا و آب در برنامه");

            NotificationChannel push_notification_channel = new NotificationChannel("push_notification_channel", "اعلانات", importance);
            push_notification_channel.setDescription("اعلانات عمومی برنامه");


            // Register the channels with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // This runs on every launch; creating a channel whose ID already exists does not
            // duplicate it, and importance cannot be changed this way.
            notificationManager.createNotificationChannel(push_notification_channel);
            notificationManager.createNotificationChannel(reminders_notification_channel);
        }


        // Full logcat output with no on-screen log dialogs.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // Notifications that arrive while the app is in the foreground are still shown as system
        // notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .a(true)
                .init();


//telranix social network initialization
        Social.setDevelopment(this, false);

        // socialToken is declared at the bottom of the class, but field initializers run when the
        // instance is constructed, before onCreate, so it is already set here.
        Social.init(FirebaseInstanceId.b(),
                socialToken,
                this);


        //FACEBOOK SDK
        Fb.init(this);
    }


    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Uses the application context, so the queue holds no reference to a short-lived activity.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The tag is TAG when tag is null or empty, otherwise tag itself; for example, passing ""
        // gives "AppController".
        req.b(TextUtils.isEmpty(tag) ? TAG : tag);
        // getRequestQueue creates the queue first if no request has been queued yet.
        getRequestQueue().a(req);
    }

    private String socialToken="YOUR_SOCIAL_TOKEN";

}
