/*
 * Builds and launches Android intents from a Context: web links, the dialer, social and company
 * pages, a support e-mail, plain-text sharing, this app's settings page, and a restart at the
 * splash screen. The methods share no state. They handle a missing target app in different ways:
 * some resolve the intent first, some catch an exception to try a fallback link, and some start
 * the activity with no check. openSplashActivity cancels background workers and the reminder
 * scheduler before it clears the task stack.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Patterns
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ReminderScheduler
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.util.SharedPrefs
import ir.aldefen.telranix.android.redesign.util.isApplicationInstalled
import ir.aldefen.telranix.android.redesign.util.toast

abstract class IntentHelper {

    companion object {

        /**
         * The intent is resolved before it is started, so a device with no matching activity shows
         * a toast instead. When the package named in the check is installed, the intent is pinned
         * to it; otherwise any viewer may handle it.
         */
        fun openWebUrl(context: Context, url: String?) {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context.isApplicationInstalled("com.android.chrome")) {
                intent.`package` = "com.android.chrome"
            }
            val info = context.packageManager.queryIntentActivities(intent, 0)
            if (info.isNotEmpty()) {
                context.startActivity(intent)
            } else {
                context.toast(
                    context.getString(R.string.text_error_browser)
                )
            }
        }


        /**
         * ACTION_DIAL opens the dialer with the number filled in and needs no call permission. The
         * number goes into the tel: URI as given.
         */
        fun openPhone(context: Context, phoneNumber: String) {
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    "tel:$phoneNumber".toUri()
                )
            )
        }

        /**
         * The first web link is restricted to the package from resources. If that package cannot
         * handle it, ActivityNotFoundException leads to the second web link with no package set,
         * so any browser can open it.
         */
        fun openInstagram(context: Context) {
            try {
                val url = Uri.parse(context.getString(R.string.instagram_web_link))
                val intent = Intent(Intent.ACTION_VIEW, url)
                intent.setPackage(context.getString(R.string.instagram_package))
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(context.getString(R.string.instagram_second_web_link))
                    )
                )
            }
        }

        /**
         * The id is formatted into the app intent link. Any Exception from starting it, not only
         * ActivityNotFoundException, switches to the web link built from the same id.
         */
        fun openTwitter(context: Context) {
            val twitterID = context.getString(R.string.telranix_twitter_id)
            try {
                val twitterIntentLink =
                    context.getString(R.string.twitter_intent_link, twitterID)
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(twitterIntentLink)
                    )
                )
            } catch (e: Exception) {
                val twitterWebLink = context.getString(R.string.twitter_web_link, twitterID)
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(twitterWebLink)
                    )
                )
            }
        }

        fun openWebsite(context: Context) {
            val telranixWebLink = context.getString(R.string.telranix_web_link)
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(telranixWebLink)
                )
            )
        }

        fun sendEmail(context: Context) {
            // the stored support address is used only when it is a valid e-mail, else the default one
            val mailTo = arrayOf(SharedPrefs.initialWith(context.applicationContext) {
                val remoteEmail = supportEmail
                if (remoteEmail != null) {
                    if (Patterns.EMAIL_ADDRESS.matcher(remoteEmail).matches()) {
                        remoteEmail
                    } else {
                        context.getString(R.string.default_email)
                    }
                } else {
                    context.getString(R.string.default_email)
                }
            } as String)
            // ACTION_SENDTO with a bare mailto: URI offers only e-mail apps. Recipients and
            // subject travel as extras, and EXTRA_EMAIL takes a String array, which is why mailTo
            // is one.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = "mailto:".toUri()
                        putExtra(Intent.EXTRA_EMAIL, mailTo)
                        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_support))
                    }
                )
            } catch (e: ActivityNotFoundException) {
                context.toast(
                    context.getString(R.string.text_error_email_app)
                )
            }

        }

        /**
         * ShareCompat builds a text/plain share intent. resolveActivity checks for a receiver
         * first; if there is none, the method returns with no feedback.
         */
        fun shareText(text: String, activity: Activity) {
            val shareIntent = ShareCompat.IntentBuilder(activity)
                .setText(text)
                .setSubject(activity.getString(R.string.share_with_title))
                .setType("text/plain")
                .intent
            if (shareIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(shareIntent)
            }
        }

        fun openAppInfo(context: Context) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package: URI built from the context's own package name points the settings
            // screen at this app's details page.
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        }

        /**
         * The three workers and the reminder scheduler are cancelled before the launch.
         */
        fun openSplashActivity(context: Context) {
            WorkerHelper.cancelAdTraceWorker(context)
            WorkerHelper.cancelStreakAndReachGoalWorker(context)
            WorkerHelper.cancelSyncGeneralDataAndDietsWorker(context)
            Glp1ReminderScheduler(context.applicationContext).cancel()

            val intent = Intent(context, SplashActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK drops the existing back stack so the splash starts
                // alone, and the source extra marks this path as logout.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("source", "logout")
            }
            context.startActivity(intent)
        }
    }
}
