/*
 * Sets up the whole app process once, in order, inside onCreate. It switches Firebase collection
 * on or off from FirebaseGate, registers the step goal broadcast receiver, starts Koin with every
 * feature module, and then starts the GLP-1, analytics, AdTrace, Sentry and, when chosen,
 * RevenueCat SDKs. FirebaseGate is read here at startup and again by Sentry's transport gate
 * before each send, so a change to the gate later affects Sentry but not the Firebase switches.
 * The AdTrace attribution callback writes its results into UserTrackerHelper whenever attribution
 * changes.
 */
package ir.aldefen.telranix.android.redesign.app

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceAttribution
import io.adtrace.sdk.AdTraceConfig
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.payment.di.paymentModule
import ir.aldefen.telranix.android.payment.util.Keys
import ir.aldefen.telranix.android.redesign.BuildConfig
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.accountKoinModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.calorienet.koinmodule.calorieNetKoinModule
import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.challengeKoinModule
import ir.aldefen.telranix.android.redesign.features.dashboard.koinmodule.dashboardKoinModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.faq.koinmodule.faqModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.foodKoinModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.personalFoodModule
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ReminderScheduler
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1RemoteRollout
import ir.aldefen.telranix.android.redesign.features.glp1.glp1Module
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.invite.koinmodule.inviteModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.adviceKoinModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.shopKoinModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.appOpenModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.campaignModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.stepLogKoinModule
import ir.aldefen.telranix.android.redesign.features.step.util.StepCloseOrReachToGoalReceiver
import ir.aldefen.telranix.android.redesign.features.target.targetKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.di.recipeKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.workoutKoinModule
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.waterKoinModule
import ir.aldefen.telranix.android.redesign.features.webview.koinmodule.webViewKoinModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.NetworkStatusHelper
import ir.aldefen.telranix.android.redesign.helper.UserTrackerHelper
import ir.aldefen.telranix.android.redesign.util.AdTraceLifecycleCallbacks
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class TelranixApplication : AppController() {

    /**
     * One receiver instance is kept as a field so that onTerminate can unregister the same object
     * that onCreate registered.
     */
    private val stepGoalReceiver = StepCloseOrReachToGoalReceiver()

    override fun onCreate() {
        // The base class must finish its own setup before any SDK here is started.
        super.onCreate()
        if (!FirebaseGate.isEnabled()) {
            // Each switch has its own runCatching, so a failure in one Firebase component is
            // swallowed and does not stop the other switches or the rest of onCreate.
            runCatching { Firebase.messaging.isAutoInitEnabled = false }
            runCatching { Firebase.analytics.setAnalyticsCollectionEnabled(false) }
            runCatching { FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = false }
        } else {
            // Collection is set explicitly in both branches, so the state stored by the earlier
            // run never carries over into this one.
            runCatching { Firebase.messaging.isAutoInitEnabled = true }
            runCatching { Firebase.analytics.setAnalyticsCollectionEnabled(true) }
            runCatching { FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true }
        }
        val stepReceiverFilter = IntentFilter("ir.aldefen.telranix.android.redesign.STEP_COUNTER_GOAL_REACH_ACTION")
        // RECEIVER_NOT_EXPORTED means other apps cannot deliver this action to the receiver; only
        // broadcasts from this app reach it.
        ContextCompat.registerReceiver(this.applicationContext, stepGoalReceiver, stepReceiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // Koin can be started only once per process, and a second startKoin call throws. Nothing
        // below resolves dependencies until this block has returned.
        startKoin {
            // The application context is used, not an activity, so the Koin graph never holds a
            // context that has a shorter life.
            val context = this@TelranixApplication.applicationContext
            androidContext(context)

            val modules = listOf(
                workoutKoinModule,
                recipeKoinModule,
                accountKoinModule,
                foodKoinModule,
                glp1Module,
                exerciseKoinModule,
                targetKoinModule,
                weightKoinModule,
                profileKoinModule,
                waterKoinModule,
                dashboardKoinModule,
                calorieNetKoinModule,
                stepLogKoinModule,
                shopKoinModule,
                challengeKoinModule,
                personalFoodModule,
                mainModule,
                retrofitModule,
                paymentModule,
                adviceKoinModule,
                roomModule,
                faqModule,
                syncDataModule,
                appOpenModule,
                userScenario,
                campaignModule,
                inviteModule,
                trackingKoinModule,
                dietKoinModule,
                webViewKoinModule
            )
            // All modules are loaded in a single call, in the order of the list.
            modules(modules)
        }

        // Both GLP-1 helpers run only after Koin has started. The reminder cancel runs on every
        // launch.
        Glp1RemoteRollout(this).fetch()
        // Make sure any stale reminder alarms are cleared.
        Glp1ReminderScheduler(this).cancel()

        RudderEventLogger.init(this)

        // The environment is fixed to "production" for every build.
        val adTraceConfig = AdTraceConfig(this, Keys.readAdTraceKey(), "production")
        // The cast checks only that the value is a HashMap. A missing key falls back to 0L, but a
        // value that is not a number makes toLong throw, and onCreate fails.
        @Suppress("UNCHECKED_CAST")
        val signature = BuildConfig.AD_TRACE_SDK_SIGNATURE as HashMap<String, String>
        // Signature parts come from the build config; the literals are fallbacks.
        adTraceConfig.setAppSecret(
            signature["secretId"]?.toLong() ?: 0L,
            signature["info1"]?.toLong() ?: 0L,
            signature["info2"]?.toLong() ?: 0L,
            signature["info3"]?.toLong() ?: 0L,
            signature["info4"]?.toLong() ?: 0L
        )
        // With this flag on, the SDK keeps sending tracking data while the app is in the
        // background.
        adTraceConfig.setSendInBackground(true)
        // On every attribution change, the three UserTrackerHelper fields are overwritten with the
        // latest values.
        adTraceConfig.setOnAttributionChangedListener { attribution -> storeAdTraceAttribution(attribution) }
        // The config must be complete before this call, because later setter calls on it are not
        // part of this start.
        AdTrace.onCreate(adTraceConfig)
        // Registered once here, so these callbacks see the lifecycle of every activity in the
        // process.
        registerActivityLifecycleCallbacks(AdTraceLifecycleCallbacks())

        // The options lambda runs during init, before any event can be sent.
        SentryAndroid.init(this) { options -> configureSentry(this, options) }

        if (BillingHelper.shouldUseRevenueCat()) {
            // The log level is set before configure, so logging during setup is already at debug
            // level.
            Purchases.logLevel = LogLevel.DEBUG
            Purchases.configure(PurchasesConfiguration.Builder(this, "goog_YOUR_REVENUECAT_API_KEY").build())
        }
    }

    override fun onTerminate() {
        // Android calls onTerminate only on emulators, never on real devices, so this cleanup does
        // not run in production.
        unregisterReceiver(stepGoalReceiver)
        super.onTerminate()
    }

    companion object {
        /**
         * App-wide Sentry configuration.
         *
         *  - TransportGate skips events when Firebase is gated off, and also
         *    when the device has no internet.
         *  - BeforeSend drops any event from a staging environment.
         */
        private fun configureSentry(application: TelranixApplication, options: SentryAndroidOptions) {
            // Every build reports itself as "production", which sets the environment that
            // dropStagingEvent checks for events that do not set their own.
            options.environment = "production"
            options.isDebug = false
            // A rate of 1.0 samples every transaction, that is 100 percent.
            options.tracesSampleRate = 1.0
            options.setTransportGate {
                // Both conditions are checked at send time. With the gate off, or with no network,
                // the event is not sent.
                FirebaseGate.isEnabled() && NetworkStatusHelper.isInternetAvailable(application)
            }
            // Returning null from this callback discards the event, and returning the event lets
            // it through unchanged.
            options.beforeSend = SentryOptions.BeforeSendCallback { event, hint ->
                dropStagingEvent(event, hint)
            }
        }

        private fun dropStagingEvent(event: SentryEvent, hint: Hint): SentryEvent? {
            // For example, environment "staging" gives null and the event is dropped, while
            // "production" or null lets the event pass.
            return if (event.environment == "staging") null else event
        }

        /**
         * Runs on the SDK's callback, not from onCreate, so these fields stay unset until the
         * first attribution arrives.
         */
        private fun storeAdTraceAttribution(attribution: AdTraceAttribution) {
            UserTrackerHelper.adTraceId = attribution.adid
            UserTrackerHelper.adTraceTrackerToken = attribution.trackerToken
            UserTrackerHelper.adTraceNetwork = attribution.network
        }
    }

}
