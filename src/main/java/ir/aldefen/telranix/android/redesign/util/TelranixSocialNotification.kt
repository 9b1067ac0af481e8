/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. onMessageReceived turns the
 * message's data map into JSON through mapToJson and parses it twice. The first parse, as PayLoad,
 * triggers migration completion when the type is "migration". The second parse, as
 * NotificationData, shows a notification whose activity and page flags depend on the page field,
 * then tracks analytics for pages other than shop. onNewToken passes the new token to two injected
 * use cases through the thread-pool handler and ignores their outcomes.
 */
package ir.aldefen.telranix.android.redesign.util

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.usecase.RefreshFcmToken
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.usecase.SaveFcmToken
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.migration.MigrationConfiguration
import android.karafs.karafsapp.ir.caloriecounter.migration.MigrationModel
import android.karafs.karafsapp.ir.caloriecounter.notification.NotificationData
import android.karafs.karafsapp.ir.caloriecounter.notification.PayLoad
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import ir.aldefen.telranix.android.redesign.features.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.scenario.ShopActivity
import ir.aldefen.telranix.android.redesign.helper.NotificationAnalytics
import ir.aldefen.telranix.android.redesign.helper.NotificationDisplay
import ir.aldefen.telranix.android.redesign.helper.NotificationDisplay.NotificationPage

import org.koin.android.ext.android.inject

class TelranixSocialNotification : FirebaseMessagingService() {

    private val useCaseHandler = UseCaseHandler(UseCaseThreadPoolScheduler())

    /**
     * Overwritten on each message. It is null when parsing fails.
     */
    private var payLoad: PayLoad? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any parse error becomes null, so the when below matches nothing and the notification
        // step still runs.
        payLoad = try {
            Gson().fromJson(mapToJson(remoteMessage.data), PayLoad::class.java)
        } catch (e: Exception) {
            null
        }
        when (payLoad?.type) {
            "migration" -> {
                // Koin resolves these lazily, so the repositories are fetched only for migration
                // messages.
                val quickExerciseLogRepository: IQuickExerciseLogRepository by inject()
                val quickFoodLogRepository: IQuickFoodLogRepository by inject()
                MigrationConfiguration.getInstance(quickExerciseLogRepository, quickFoodLogRepository).triggerMigrationCompletion(
                    MigrationModel(
                        "Migration Complete lets SYNC !):"
                    )
                )
            }
        }


        // This parse is independent of the PayLoad one, so a single message can both trigger
        // migration and show a notification. Any exception from parsing or display is only
        // printed, and it also skips the analytics call below.
        try {
            val dataJson = remoteMessage.data
            val notificationData =
                Gson().fromJson(mapToJson(dataJson), NotificationData::class.java)
            var openOnPage: String? = null
            var openOnChallengeDetail = false
            // The lambda captures openOnPage and openOnChallengeDetail as variables, so values
            // assigned just before a call are the ones passed to NotificationDisplay.show.
            val openPage = { activity: Class<*> ->
                NotificationDisplay.show(
                    notificationData.title,
                    notificationData.body,
                    applicationContext,
                    activity,
                    notificationData.imageUrl,
                    openOnPage,
                    notificationData.url,
                    openOnChallengeDetail,
                    pageObjectId = notificationData.pageObjectId,
                    notificationObjectId = notificationData.notificationObjectId
                )
            }
            // Pages are matched against enum names. For example, "GOAL" sets openOnPage to
            // MainPage.Goal.name and opens MainActivity. A null or unrecognised page falls through
            // to the final else and opens MainActivity with no page.
            if (notificationData.page == NotificationPage.SHOP.name) {
                openPage(ShopActivity::class.java)
            } else if (notificationData.page == NotificationPage.GOAL.name) {
                openOnPage = MainPage.Goal.name
                openPage(MainActivity::class.java)
            } else if (notificationData.page == NotificationPage.INVITE_FRIEND.name) {
                openOnPage = MainPage.INVITE_FRIEND.name
                openPage(MainActivity::class.java)
            } else if (notificationData.page == NotificationPage.HOME.name) {
                openPage(MainActivity::class.java)
            } else if (notificationData.page == NotificationPage.CHALLENGE.name || notificationData.page == NotificationPage.CHALLENGES.name) {
                openOnChallengeDetail = true
                openPage(MainActivity::class.java)
            } else {
                openPage(MainActivity::class.java)
            }
            // Shop notifications are not tracked
            if (notificationData.page != NotificationPage.SHOP.name) {
                NotificationAnalytics.instance
                    .track(notificationData.notificationObjectId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The save and refresh use cases run through the same handler with empty callbacks, so any
        // failure is silently dropped.
        useCaseHandler.execute(
            saveFcmToken,
            SaveFcmToken.RequestValue(token),
            object : UseCase.UseCaseCallback<UseCase.ResponseValue> {
                override fun onSuccess(response: UseCase.ResponseValue) {}

                override fun onError(message: String) {}
            }
        )
        useCaseHandler.execute(
            refreshFcmToken,
            RefreshFcmToken.RequestValue(token),
            object : UseCase.UseCaseCallback<UseCase.ResponseValue> {
                override fun onSuccess(response: UseCase.ResponseValue) {}

                override fun onError(message: String) {}
            }
        )
    }



    /**
     * Declared after use, but `by inject()` resolves on first access, so declaration order does
     * not matter.
     */
    private val refreshFcmToken: RefreshFcmToken by inject()

    private val saveFcmToken: SaveFcmToken by inject()

}
