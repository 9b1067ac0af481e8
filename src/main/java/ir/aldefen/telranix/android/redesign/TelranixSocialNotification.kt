/*
 * Handles incoming push messages and new push tokens for the app. Each message's data map is
 * parsed twice. The first pass reads it as a PayLoad and does one side task chosen by its type:
 * saving advices, storing support contacts, scheduling a popup broadcast, completing a migration,
 * or logging an unknown type. The second pass reads it as NotificationData and builds a
 * notification intent aimed at the shop, goal, challenge or home screen. The popup branches block
 * the delivering thread on a private Looper until sendPopUpBroadcast quits it.
 */
package ir.aldefen.telranix.android.redesign

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.advice.domain.usecase.SaveAdvices
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.migration.MigrationConfiguration
import android.karafs.karafsapp.ir.caloriecounter.migration.MigrationModel
import android.karafs.karafsapp.ir.caloriecounter.notification.NotificationData
import android.karafs.karafsapp.ir.caloriecounter.notification.PayLoad
import android.karafs.karafsapp.ir.caloriecounter.notification.SupportInfo
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Page
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.usecase.GetPageDataByPageName
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.IUserScenarioRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.aldefen.socialnetwork.core.SocialNetworkManager
import com.aldefen.socialnetwork.data.local.config.RemoteConfigManager
import com.aldefen.socialnetwork.notification.SocialMessagingService
import ir.aldefen.telranix.android.redesign.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.offer.OfferDialogManager
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopActivity
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopScenarioFActivity
import ir.aldefen.telranix.android.redesign.util.NotificationTracker
import ir.aldefen.telranix.android.redesign.util.NotificationUtils
import ir.aldefen.telranix.android.redesign.util.toJsonString
import org.koin.android.ext.android.inject

/**
 * Push-message service; the payLoad field is overwritten by every incoming message and is read
 * only within that message's handling.
 */
open class TelranixSocialNotification : SocialMessagingService() {
    private var payLoad: PayLoad? = null
    /**
     * The new token is forwarded to SocialNetworkManager after the base class has handled it.
     */
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
        SocialNetworkManager.getInstance().updateToken(p0)
    }


    /**
     * The type-specific step finishes before the intent step starts. In the popup branches,
     * Looper.loop() blocks for about 7000 ms until the broadcast quits the looper, so the intent
     * is built only after that delay.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {

        // The data map is parsed from its JSON form; any parse failure leaves payLoad null, which
        // falls through to the else branch below.
        payLoad = try {
            Gson().fromJson(remoteMessage?.data?.toJsonString(), PayLoad::class.java)
        } catch (e: Exception) {
            null
        }
        // A null payLoad or a null type matches no case and ends in the else branch.
        when (payLoad?.type) {
            "advices" -> {
                val adviceLocalRepository: IAdviceLocalRepository by inject()
                // Prepares a Looper on the thread delivering the message, which the use case
                // handler's scheduler needs for its Handler. Looper.prepare() throws if this thread
                // already has one.
                Looper.prepare()
                // A new handler and scheduler are created for each advices message.
                val useCaseHandler = UseCaseHandler(UseCaseThreadPoolScheduler())

                // Inside run, this is the SaveAdvices instance. A payload with no advicesObject
                // saves an empty list.
                SaveAdvices(adviceLocalRepository).run {
                    useCaseHandler.execute(
                        this,
                        SaveAdvices.RequestValues(payLoad?.advicesObject ?: emptyList()),
                        object : UseCase.UseCaseCallback<SaveAdvices.ResponseValues> {
                            // The save result is ignored; the notification step below does not
                            // depend on it.
                            override fun onSuccess(response: SaveAdvices.ResponseValues) {
                            }

                            override fun onError(message: String) {
                            }
                        }
                    )
                }
                // The save's callbacks do nothing, so the looper is asked to quit before the loop:
                // Looper.loop() then handles only the messages already due and returns, and the
                // notification handling after this when runs.
                Looper.myLooper()?.quitSafely()
                Looper.loop()
            }
            "aboutInfo" -> {
                // The outer let is not null-safe, but the inner ?.let calls saveSupportInfo only
                // when supportInfo is present.
                payLoad?.supportInfo.let {
                    it?.let { saveSupportInfo(it) }
                }
            }
            "popUpData" -> {

                // The offer is handed over at once; only the broadcast is delayed.
                OfferDialogManager.handleOffer(payLoad?.data, applicationContext)


                // The no-argument Handler() below binds to this thread's Looper, so one must be
                // prepared first. If the thread already has a Looper, prepare() throws.
                Looper.prepare()

                // Inside run, this is the Handler. It is passed to sendPopUpBroadcast so the
                // callback can clear it and quit the loop.
                Handler().run {
                    postDelayed({
                        sendPopUpBroadcast(PopupEvent.Offer, this)
                    }, 7000L)
                    // Blocks here until sendPopUpBroadcast calls quit() about 7000 ms later.
                    Looper.loop()
                }
            }
            "migration" -> {
                val quickExerciseLogRepository: IQuickExerciseLogRepository by inject()
                val quickFoodLogRepository: IQuickFoodLogRepository by inject()
                // The configuration is obtained with both quick-log repositories, which are
                // resolved through Koin.
                val instance = MigrationConfiguration
                    .getInstance(quickExerciseLogRepository, quickFoodLogRepository);
                instance.triggerMigrationCompletion(MigrationModel("Migration Complete lets SYNC !):"))
            }
            "weight_goal_popup_info" -> {
                // A null or false displayGoalPopUp skips the popup entirely, and no Looper is
                // prepared.
                if (payLoad?.displayGoalPopUp == true) {
                    Looper.prepare()

                    Handler().run {
                        postDelayed({
                            sendPopUpBroadcast(
                                PopupEvent.Goal,
                                this
                            )
                        }, 7000L)
                        Looper.loop()
                    }
                }
            }
            else -> {
                // The log records both the whole payload and its type, so unparsable messages show
                // up as null.
                FirebaseCrashlytics.getInstance().log("unsupported notif type => ${payLoad} @ ${payLoad?.type}")
            }
        }

        // Any exception from parsing or building the intent is printed and swallowed, so the
        // message still counts as handled.
        try {
            // If the data map is missing, this can be null, and reading page from it throws an
            // exception that the catch below handles.
            val notificationData =
                Gson().fromJson(
                    remoteMessage?.data?.toJsonString(),
                    NotificationData::class.java
                )

            // Both flags are captured by prepareIntent, so they must be set before it is called.
            var fragmentName: String? = null
            var isChallenge = false

            // When no design type is given, TYPE_G is used; the non-shop path always uses this
            // default.
            fun prepareIntent(activityClass: Class<*>, shopDesignType: String = ShopDesignType.TYPE_G.name) {
                NotificationUtils.prepareShopIntent(
                    shopDesignType,
                    notificationData.title,
                    notificationData.body,
                    applicationContext,
                    activityClass,
                    fragmentName,
                    notificationData.url,
                    isChallenge,
                    notificationData.pageObjectId,
                    notificationData.notificationObjectId
                )
            }
            if (notificationData.page == NotificationUtils.TargetPage.SHOP.name) {
                // The shop intent is built only inside the callback, once the stored SHOP_DESIGN
                // page type is known.
                getPageType(Page.SHOP_DESIGN.name, UseCaseHandler(UseCaseThreadPoolScheduler())) { designType ->
                    val activityClass = if (!designType.isNullOrEmpty()) {
                        // An unknown design name makes valueOf throw IllegalArgumentException.
                        when (ShopDesignType.valueOf(designType)) {
                            // For example, "TYPE_F" leads to ShopScenarioFActivity, while "TYPE_G"
                            // or a null or empty type leads to ShopActivity. A null type is passed
                            // on as TYPE_G.
                            ShopDesignType.TYPE_H, ShopDesignType.TYPE_F ->
                                ShopScenarioFActivity::class.java
                            else ->
                                ShopActivity::class.java
                        }
                    } else {
                        ShopActivity::class.java
                    }
                    prepareIntent(activityClass, designType ?: ShopDesignType.TYPE_G.name)
                }
            } else {
                // GOAL sets the fragment and CHALLENGE or CHALLENGES sets the challenge flag. HOME
                // and any other page keep the defaults and still open MainActivity.
                when (notificationData.page) {
                    NotificationUtils.TargetPage.GOAL.name -> {
                        fragmentName = FragmentName.Goal.name
                    }
                    NotificationUtils.TargetPage.HOME.name -> {
                    }
                    NotificationUtils.TargetPage.CHALLENGE.name, NotificationUtils.TargetPage.CHALLENGES.name -> {
                        isChallenge = true
                    }
                }
                prepareIntent(MainActivity::class.java)
                // Receipt is tracked only for non-shop pages.
                NotificationTracker.trackReceived(notificationData.notificationObjectId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each of the six contact fields is stored under its own fixed key. getInstance is called
     * separately for each write.
     */
    private fun saveSupportInfo(supportInfo: SupportInfo) {
        RemoteConfigManager.getInstance(applicationContext).putString("support_phone_number", supportInfo.tel)
        RemoteConfigManager.getInstance(applicationContext).putString("support_email", supportInfo.email)
        RemoteConfigManager.getInstance(applicationContext).putString("support_twitter", supportInfo.twitter)
        RemoteConfigManager.getInstance(applicationContext)
            .putString("support_instagaram", supportInfo.instagaramAdress)
        RemoteConfigManager.getInstance(applicationContext).putString("support_telegram", supportInfo.teleAdress)
        RemoteConfigManager.getInstance(applicationContext).putString("support_web", supportInfo.web)
    }


    /**
     * The local broadcast uses the action "showPopUp" with the PopupEvent as the "popUpType"
     * extra.
     */
    private fun sendPopUpBroadcast(popUpType: PopupEvent, handler: Handler) {
        val intent = Intent("showPopUp")
        intent.putExtra("popUpType", popUpType)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        // Passing null clears every pending callback and message on this handler, not just the one
        // that fired. Quitting its looper then ends the Looper.loop() that waited for this broadcast.
        handler.removeCallbacksAndMessages(null)
        // quit() rather than quitSafely() ends the loop at once; any messages still pending would
        // be dropped, but the line above has already cleared them.
        handler.looper.quit()
    }

    // Looks up the design type of the given page and hands it to onResult, or null on error
    private fun getPageType(pageName: String, useCaseHandler: UseCaseHandler, onResult: (String?) -> Unit) {
        // The repository is resolved lazily through Koin when the use case is constructed.
        val userScenarioRepository: IUserScenarioRepository by inject()
        useCaseHandler.execute(
            GetPageDataByPageName(userScenarioRepository),
            GetPageDataByPageName.RequestValue(pageName),
            object : UseCase.UseCaseCallback<GetPageDataByPageName.ResponseValue> {
                override fun onSuccess(response: GetPageDataByPageName.ResponseValue) {
                    // The page's type string is passed on, which may itself be null or empty.
                    onResult(response.pageData.type)
                }

                override fun onError(message: String) {
                    onResult(null)
                }
            }
        )
    }
}
