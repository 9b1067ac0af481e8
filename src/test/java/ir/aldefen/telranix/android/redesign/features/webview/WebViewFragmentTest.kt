/*
 * Starts Koin with the web view screen's module plus a GetTokenComplete whose fake always answers
 * with the token "tok". It builds a themed activity, resolves the fragment class behind
 * main_graph's web view action, and adds that fragment with the directions' arguments. It then
 * checks the URL the WebView loaded and the toolbar title. The second test builds the fragment
 * directly, removes it, and then feeds its captured chrome client a progress event.
 */
package ir.aldefen.telranix.android.redesign.features.webview

import android.app.Application
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetTokenComplete
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.redesign.MainGraphDirections
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.webview.koinmodule.webViewKoinModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The drawer's ticket entry: MainActivity's web view directions over main_graph open the page with the user's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewFragmentTest {

    @After
    fun stop() {
        OpenScreens.close()
        // startKoin fails when a global Koin context is already running, so each test's context
        // has to be stopped before the next test starts.
        stopKoin()
    }

    @Test
    fun theTicketPageOpensWithItsTitleAndTheAuthToken() {
        // The fake ignores both of its arguments and always returns AuthModel("tok"), so "tok" is
        // the token the URL should carry.
        startKoin { modules(webViewKoinModule, module { single { GetTokenComplete(fake { _, _ -> AuthModel("tok") }) } }) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, so it already applies when the
        // fragment's views are inflated later.
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        val directions = MainGraphDirections.actionGoToWebViewFragment("https://ticket.app.example/", "پشتیبانی", true)
        // Both navigators are registered because inflating a graph fails for any destination whose
        // navigator type is missing. The graph is only inflated, never set on the controller, so
        // no navigation takes place.
        val graph = NavController(activity).apply {
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }.navInflater.inflate(R.navigation.main_graph)
        // The !! fails the test if main_graph has no action with this id, and the cast fails if
        // its destination is not a fragment destination.
        val destination = graph.findNode(graph.getAction(directions.actionId)!!.destinationId) as FragmentNavigator.Destination
        val page = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, destination.className)
        // The directions' arguments carry the URL, the title and true for appending the token,
        // just as navigation would pass them.
        page.arguments = directions.arguments
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Lets work that the fragment posted to the main looper while starting up run before the
        // view is inspected.
        ShadowLooper.idleMainLooper()

        val webView = page.requireView().findViewById<WebView>(R.id.webView)
        // The expected URL is the given address followed by "?token=" and the fake's "tok",
        // because the third argument is true.
        assertEquals("https://ticket.app.example/?token=tok", shadowOf(webView).lastLoadedUrl)
        assertEquals("پشتیبانی", page.requireView().findViewById<TextView>(R.id.tvToolbarTitle)?.text?.toString())
    }

    @Test
    fun progressThatArrivesAfterThePageIsClosedIsIgnored() {
        startKoin { modules(webViewKoinModule, module { single { GetTokenComplete(fake { _, _ -> AuthModel("tok") }) } }) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_Telranix) }.setup().get()
        // The bundle keys match the action's argument names. appendAuthToken is false, so the page
        // needs no token here.
        val page = WebViewFragment().apply { arguments = bundleOf("url" to "https://ticket.app.example/", "title" to "پشتیبانی", "appendAuthToken" to false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val webView = page.requireView().findViewById<WebView>(R.id.webView)
        // The chrome client is captured while the view exists, so it can still be called after the
        // fragment is gone.
        val chromeClient = shadowOf(webView).webChromeClient

        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        // The test has no assertion; it passes as long as this late progress call does not throw.
        chromeClient.onProgressChanged(webView, 100)
    }
}
