/*
 * Runs the whole TelranixApplication on Robolectric, with native graphics, against a single local
 * backend server shared by the class. Each test signs up a new user, loads that user's data, and
 * opens home; it then opens the side menu with the menu button and draws frames until the drawer
 * settles, finding rows by their titles in the drawer's RecyclerView. The checks follow each
 * screen through the navigation controller, started activities, work requests and posted
 * notifications. After each test the open screens are closed and Koin is stopped.
 */
package ir.aldefen.telranix.android.redesign.features.home

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.textfield.TextInputLayout
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.app.TelranixApplication
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.await
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.newUsersHome
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.signUpByCode
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.helper.SyncDataHelper
import ir.aldefen.telranix.android.redesign.worker.MealDailyWorker
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.Date
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import stub.host.StartupBeforeApplication

/** Home's side menu, opened by the dashboard's menu button: its head opens the profile, each row its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-port-xhdpi", application = TelranixApplication::class,
    shadows = [StartupBeforeApplication::class])
/**
 * Native graphics mode makes Canvas drawing render for real, which drawUntil relies on to advance
 * the drawer's slide.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavDrawerTest {

    companion object {
        /** Each test signs up a user of its own. */
        private var users = 0
        private lateinit var server: Server

        /**
         * The server and the API URL property are set once for the class, before any test's
         * application starts.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            AndroidKeyStoreStandIn.install()
            server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
            System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("telranix.api.url")
        }
    }

    private lateinit var home: MainActivity

    /**
     * Runs after every test, so each test's application begins with no screens open and with Koin
     * not running.
     */
    @After
    fun processEnds() {
        OpenScreens.close()
        stopKoin()
    }

    /**
     * Looked up on every call, because home is replaced by each test's openHome.
     */
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun destination() = host.navController.currentDestination?.id

    /**
     * Only a resumed fragment counts; during a transition this returns null, which keeps await
     * polling.
     */
    private fun current(): Fragment? = host.childFragmentManager.fragments.lastOrNull()?.takeIf { it.isResumed }

    /** A new user under 18 signed up by code, on the dashboard once the automatic plan screen has made the day's plan. */
    private fun openHome() {
        signUpByCode(server, "091200270%02d".format(++users), Date(1_300_000_000_000L))
        // the data load after sign-up, which brings the foods that the plan's meals name
        runBlocking { SyncDataHelper.getAllDataSync(canSaveSubscription = false) }
        home = newUsersHome()
    }

    /** The drawer slides as the screen is drawn: draws frames until [done]. */
    private fun drawUntil(done: () -> Boolean) {
        // The bitmap matches the decor view's size. Each round draws the screen once, advances the
        // main looper by 16 ms, and maps false to null so await keeps polling until done is true.
        val screen = home.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        await {
            screen.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            done().takeIf { it }
        }
    }

    /**
     * The drawer opens from the right edge, so the RIGHT gravity is checked.
     */
    private fun openDrawer(): DrawerLayout {
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        home.findViewById<View>(R.id.img_menu).performClick()
        drawUntil { drawer.isDrawerOpen(Gravity.RIGHT) }
        return drawer
    }

    /** The row titled [title] of [list]. */
    private fun row(list: Int, title: Int): View = await {
        home.findViewById<RecyclerView>(list)?.let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text.toString() == home.getString(title) }
        }
    }

    /** Opens the drawer, taps the row titled [title], and waits for the drawer to close. */
    private fun tapRow(title: Int) {
        val drawer = openDrawer()
        row(R.id.rvNavDrawerRows, title).performClick()
        // The wait is for the drawer to be not visible at all, which holds only once its closing
        // slide has fully finished, not merely once it has started closing.
        drawUntil { !drawer.isDrawerVisible(Gravity.RIGHT) }
    }

    private fun openProfile() {
        val drawer = openDrawer()
        home.findViewById<View>(R.id.cl_nav_drawer_profile).performClick()
        drawUntil { !drawer.isDrawerVisible(Gravity.RIGHT) }
        // The profile's view is used only once the navigation controller reports its destination.
        await { destination()?.takeIf { it == R.id.profileFragment } }
    }

    /**
     * Reads the value text of the profile's height row.
     */
    private fun heightShown() = row(R.id.rvRows, R.string.height).findViewById<TextView>(R.id.tv_value).text.toString()

    // the height sheet refuses a height out of its range, keeps one in it; back saves the profile, and the profile
    // shows the height when it opens again; its log out ends at the splash
    @Test
    fun aHeightEditedInTheProfileShowsWhenItOpensAgainAndLogOutGoesToTheSplash() {
        openHome()
        openProfile()
        row(R.id.rvRows, R.string.height).performClick()
        val field = await { current()?.view?.findViewById<TextInputLayout>(R.id.textInputHeight) }
        val submit = current()!!.requireView().findViewById<View>(R.id.submit)
        // 99 is outside the sheet's range, so submit shows the range message on the field and
        // keeps the sheet open.
        field.editText!!.setText("99")
        submit.performClick()
        assertEquals(home.getString(R.string.height_range_message), field.error.toString())
        field.editText!!.setText("181")
        submit.performClick()
        // Polls until the profile row shows the accepted height.
        await { heightShown().takeIf { "۱۸۱" in it } }

        // Back returns to the dashboard; per the test's own description, this is the step that
        // saves the profile.
        home.onBackPressedDispatcher.onBackPressed()
        await { destination()?.takeIf { it == R.id.dashboardFragment } }
        openProfile()
        assertTrue(heightShown(), "۱۸۱" in heightShown())

        home.findViewById<View>(R.id.cv_logout).performClick()
        // Log out asks first; its secondary button confirms it.
        await { host.childFragmentManager.findFragmentByTag("dialog_tag")?.view?.findViewById<View>(R.id.btnSecondary) }
            .performClick()
        await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name } }
    }

    // a breakfast time is set on the reminder screen, then changed by its time text; when the time comes, its worker
    // posts the reminder
    @Test
    fun aBreakfastReminderSetFromTheMenuIsPostedWhenItsTimeComes() {
        // The permission is granted first, since the worker later posts a notification.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openHome()
        tapRow(R.string.reminder_title)
        val screen = await { current()?.view?.findViewById<TextView>(R.id.break_fast_time_tv) }
        // Picks an hour on the wheel sheet, which is the last fragment in the activity's own
        // fragment manager, accepts it, and idles so the choice reaches the screen.
        val pick = { hour: Int ->
            val sheet = await { home.supportFragmentManager.fragments.last().view?.findViewById<WheelPicker>(R.id.hour_picker) }
            sheet.setSelectedItemPosition(hour)
            home.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.accept_btn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Turning the switch on opens the sheet the first time; the later tap on the time text
        // opens it again to change the hour.
        current()!!.requireView().findViewById<View>(R.id.breakfast_switch).performClick()
        pick(7)
        screen.performClick()
        pick(8)
        assertEquals("(ساعت 8:00)", screen.text.toString())

        // single throws unless exactly one enqueued breakfast request exists, so the change must
        // leave only one pending.
        val queued = WorkManager.getInstance(home).getWorkInfosByTag("breakfast").get().single { it.state == WorkInfo.State.ENQUEUED }
        // The work spec is read on a pool thread and the test waits for it, keeping the query off
        // the main thread.
        val input = CompletableFuture.supplyAsync {
            WorkManagerImpl.getInstance(home).workDatabase.workSpecDao().getWorkSpec(queued.id.toString())!!.input
        }.get()
        // The worker runs directly with the input data the queued request stored, without waiting
        // for its scheduled time.
        TestListenableWorkerBuilder<MealDailyWorker>(home).setInputData(input).build().doWork()
        val posted = shadowOf(home.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(home.getString(ir.norrenix.caloriemeter.R.string.reminder_breakfast) in posted.map { it.extras.getString(Notification.EXTRA_TEXT) })
    }

    // about us: its support call is asked before it dials
    @Test
    fun theAboutRowOpensAboutUsWhoseSupportCallAsksFirst() {
        openHome()
        tapRow(R.string.about_us_text)
        await { current()?.view?.findViewById<View>(R.id.button_call_support) }.performClick()
        await { host.childFragmentManager.findFragmentByTag("dialog_tag")?.view?.findViewById<View>(R.id.btnPrimary) }
            .performClick()

        await { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL } }
    }

    // the video row opens its page in the phone's browser
    @Test
    fun theVideoRowOpensItsPageInTheBrowser() {
        openHome()
        // A browser activity is registered for https view intents, so the tutorial link has an app
        // that can resolve it.
        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(home.packageManager).addActivityIfNotPresent(browser)
        shadowOf(home.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        tapRow(R.string.tutorial_title)

        await { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW && it.dataString == "https://short.example/apptoaparat" } }
    }

    @Test
    fun theTicketRowOpensTheTicketPageWithTheUsersToken() {
        openHome()
        tapRow(R.string.ticket_title)

        val page = await { current()?.view?.findViewById<WebView>(R.id.webView) }
        // The ticket page loads in the screen's WebView, and the loaded URL carries the user's
        // token as a query parameter.
        assertTrue(await { shadowOf(page).lastLoadedUrl }.startsWith("https://ticket.app.example/?token="))
    }

    // the invite screen shows the user's code, and the count and score that the backend gives a user nobody named
    @Test
    fun theInviteRowShowsTheUsersCodeAndScore() {
        openHome()
        tapRow(R.string.invite_title)

        // A non-blank referral code shows the screen has loaded its data before its texts are
        // read.
        val screen = await { current()?.view?.takeIf { it.findViewById<TextView>(R.id.tvReferralCode).text.isNotBlank() } }
        assertTrue(texts(screen).containsAll(listOf("0 نفر", "0 امتیاز")))
    }

    /**
     * Gathers the text of every TextView under view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theChallengeRowOpensTheChallenges() {
        openHome()
        tapRow(R.string.bottom_text_challenge)

        // Waits until the current destination's parent graph is no longer main_graph, then checks
        // it is the challenge graph.
        assertEquals(R.id.challenge_graph, await { host.navController.currentDestination?.parent?.id?.takeIf { it != R.id.main_graph } })
    }
}
