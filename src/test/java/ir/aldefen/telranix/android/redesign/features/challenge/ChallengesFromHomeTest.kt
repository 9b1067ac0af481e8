package ir.aldefen.telranix.android.redesign.features.challenge

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.app.TelranixApplication
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.await
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.newUsersHome
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.signUpByCode
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.helper.SyncDataHelper
import ir.aldefen.telranix.android.redesign.helper.WorkerHelper
import java.io.OutputStream
import java.io.PrintStream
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import stub.host.StartupBeforeApplication

/** Home's campaign card (from the sign-up's campaigns, after the plan screen) opens the challenges: one is joined and left, the fasting one queues its reminder. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-port-xhdpi", application = TelranixApplication::class,
    shadows = [StartupBeforeApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengesFromHomeTest {

    companion object {
        private lateinit var server: Server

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

    @After
    fun processEnds() {
        OpenScreens.close()
        stopKoin()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    // the screens' clicks share one single-click window
    private fun settle() {
        Thread.sleep(600)
        ShadowLooper.idleMainLooper()
    }

    /** Taps the challenge list's row (its card) that shows [name]. */
    private fun tap(home: MainActivity, name: String) {
        val list = await { home.findViewById<RecyclerView>(R.id.challengeRecyclerView)?.takeIf { it.childCount > 0 } }
        // scrolled as a user would, row by row, until the challenge's card shows
        val row = await {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                ShadowLooper.idleMainLooper()
                views(list).filter { it is TextView && it.text.toString() == name }.firstNotNullOfOrNull {
                    generateSequence(it) { view -> view.parent as? View }.firstOrNull { view -> view.isClickable }
                }
            }
        }
        settle()
        row.performClick()
    }

    @Test
    fun theCampaignCardOpensTheChallengesWhereOneIsJoinedAndLeft() {
        signUpByCode(server, "09120000034")
        // the data load after sign-in, which brings the foods of the plan that home makes
        runBlocking { SyncDataHelper.getAllDataSync(canSaveSubscription = false) }
        // the first home makes the user's plan; back on the dashboard, the sign-up's campaigns show as cards
        val home = newUsersHome()
        val controller = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val card = await { home.findViewById<ViewGroup>(R.id.rcCampaigns)?.takeIf { it.childCount > 0 }?.getChildAt(0) }
        card.performClick()
        assertEquals(R.id.challengeFragment, controller.currentDestination?.id)
        // the list: the catalog's challenges under their categories; a tap opens one
        tap(home, "چالش ۳۰ روز پیاده‌روی")
        assertEquals(R.id.challengeDetailFragment, controller.currentDestination?.id)
        await { home.findViewById<View>(R.id.button_join_challenge)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        // joined: the answer's dialog, then the leave row
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        await { home.findViewById<View>(R.id.layout_leave_challenge).takeIf { it.visibility == View.VISIBLE } }.performClick()
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { home.findViewById<View>(R.id.layout_leave_challenge).takeIf { it.visibility == View.GONE } }

        // the fasting challenge: its sheet takes the start time and queues the fasting reminder
        controller.navigateUp()
        tap(home, "فستینگ ۱۶:۸")
        await { home.findViewById<View>(R.id.button_join_challenge)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        assertEquals(R.id.fastingBottomSheetFragment, controller.currentDestination?.id)
        val sheet = await { (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog }
        settle()
        await { sheet.findViewById<View>(R.id.buttonSubmitFasting) }.performClick()
        val reminders = WorkManager.getInstance(home).getWorkInfosByTag("fasting_worker").get()
        // queued: WorkManager may already be running it
        assertTrue(reminders.single().state in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
    }

    /** A fasting start that has passed today (00:00, the sheet's first choice) is reminded of tomorrow, not at once. */
    @Test
    fun aPassedFastingStartIsRemindedOfTomorrowNotAtOnce() {
        val app = ApplicationProvider.getApplicationContext<TelranixApplication>()
        WorkerHelper.setupFastingWorker(app, 0, 0, "start", 16)
        val reminder = WorkManager.getInstance(app).getWorkInfosByTag("fasting_worker").get().single()
        // WorkManager outlives the test: the reminder is dropped so that the other case sees only its own
        WorkerHelper.cancelFastingWorker(app)
        WorkManager.getInstance(app).pruneWork().result.get()
        assertTrue(reminder.initialDelayMillis > 0)
    }
}
