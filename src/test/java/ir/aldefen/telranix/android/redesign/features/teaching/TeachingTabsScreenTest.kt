package ir.aldefen.telranix.android.redesign.features.teaching

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.BackendStandInHarness
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.Server
import java.net.URL
import java.nio.file.Files

/** The recipe and workout tabs from their graphs, over the app's Koin modules and the backend stand-in. */
class TeachingTabsScreenTest : BackendStandInHarness(foodScreenModules) {

    private lateinit var activity: AppCompatActivity

    private fun open(graph: Int): NavController {
        // The theme is set on the instance before setup runs the activity's creation, so views
        // inflated later pick up its attributes.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_Telranix)
        }.setup().get()
        // the recipe tab finds its host as MainActivity holds it
        activity.setContentView(FrameLayout(activity).apply { id = R.id.nav_host_fragment })
        val host = NavHostFragment.create(graph)
        // commitNow attaches the host at once, so its navController exists when it is returned. As
        // the primary navigation fragment it also takes the activity's back presses, which the
        // bookmark test relies on.
        activity.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController
    }

    /**
     * Searches depth-first through the children in order; the first TextView whose whole text
     * matches wins, and a partial match does not count.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The screen's, or the showing sheet's, view of that text. */
    private fun shown(text: String): View? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(text)
            ?: activity.window.decorView.withText(text)

    /** Taps the view showing the text (its nearest parent with a click listener); [settled]: then lets the screen settle. */
    private fun tap(text: String, settled: Boolean = true) {
        waitFor { shown(text) != null }
        // Looked up again after the wait; if the text never appeared, the tap fails and names it.
        var view = shown(text) ?: throw AssertionError("\"$text\" is not shown")
        // Climbs from the text view to the first ancestor that has a click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        if (settled) settle()
    }

    /**
     * Reads the titles of the rows the list holds as child views, in their order.
     */
    private fun titles() = activity.findViewById<RecyclerView>(R.id.rvWorkoutList).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvWorkoutTitle).text.toString() }
    }

    @Test
    fun aRecipeOfTheThirdCategoryOpensItsDetailAndItsVideo() {
        val nav = open(R.navigation.recipe_graph)
        // the strip shows every category side by side
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_category)?.childCount == 3 }
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rv_category).childCount)
        tap("میان‌وعده")
        tap("اسموتی موز و ماست")
        waitFor { activity.findViewById<TextView>(R.id.tv_recipe_name)?.text?.toString() == "اسموتی موز و ماست" }
        // the tab indicator takes a third of the tab bar
        waitFor { activity.findViewById<View>(R.id.vIndicator).layoutParams.width > 0 }
        // Uses integer division, so a 1000 px tab bar expects a 333 px indicator.
        assertEquals(activity.findViewById<View>(R.id.tabLayout).width / 3, activity.findViewById<View>(R.id.vIndicator).layoutParams.width)

        activity.findViewById<View>(R.id.cv_play).performClick()
        waitFor { nav.currentDestination?.id == R.id.recipeVideoPlayerFragment }
        assertEquals(R.id.recipeVideoPlayerFragment, nav.currentDestination?.id)
        val video = nav.currentBackStackEntry!!.arguments!!.getString("videoPath")!!
        assertEquals("http://127.0.0.1:${server.port()}/videos/placeholder.wav", video)
        assertArrayEquals(Files.readAllBytes(Server.defaultDataDir().resolve("videos/placeholder.wav")), URL(video).readBytes())
    }

    // the recipes of a category tapped while another's load are its own, not the answer to the other's request
    @Test
    fun aCategoryTappedWhileAnothersRecipesLoadShowsItsOwnRecipes() {
        open(R.navigation.recipe_graph)
        waitFor { shown("املت گوجه‌فرنگی") != null }
        // Not settled, so the lunch recipes are still loading when the snacks are tapped.
        tap("ناهار و شام", settled = false)
        tap("میان‌وعده")
        waitFor { shown("اسموتی موز و ماست") != null }
        assertNotNull("the snacks show the lunch recipes", shown("اسموتی موز و ماست"))
    }

    @Test
    fun theClassCategorysListFiltersBySeverityAndSortsByViews() {
        open(R.navigation.workout_graph)
        waitFor { shown("تمرین با وسیله") != null }
        tap("تمرین در خانه")
        waitFor { titles().size == 3 }
        assertEquals(listOf("اسکات", "شنای سوئدی", "گرم کردن پیش از تمرین"), titles())

        tap(activity.getString(R.string.filters))
        tap("مبتدی")
        // The apply button lives in the filter sheet, so it is found on the latest dialog, not on
        // the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApplyFilter).performClick()
        settle()
        // The chosen severity drops the second class and keeps the order of the others.
        assertEquals(listOf("اسکات", "گرم کردن پیش از تمرین"), titles())

        tap(activity.getString(R.string.sort_by))
        tap("محبوب‌ترین")
        // Sorting swaps the two classes that remain, and the filter still holds.
        assertEquals(listOf("گرم کردن پیش از تمرین", "اسکات"), titles())
    }

    // none of the category's classes is bookmarked, so no row shows the bookmark mark
    @Test
    fun theClassesNotBookmarkedShowNoBookmarkMark() {
        open(R.navigation.workout_graph)
        tap("تمرین در خانه")
        waitFor { titles().size == 3 }
        val list = activity.findViewById<RecyclerView>(R.id.rvWorkoutList)
        // Expects one GONE for each of the three rows the list shows.
        assertEquals(List(3) { View.GONE }, (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.imgWorkoutBookmark).visibility })
    }

    @Test
    fun aClassBookmarkedOnItsDetailIsAmongTheBookmarks() {
        val nav = open(R.navigation.workout_graph)
        tap("تمرین در خانه")
        tap("شنای سوئدی")
        waitFor { activity.findViewById<TextView>(R.id.tvWorkoutTitle)?.text?.toString() == "شنای سوئدی" }
        activity.findViewById<View>(R.id.imgBookmarkButton).performClick()
        // the button fills once the server and the phone hold the bookmark
        waitFor { shadowOf(activity.findViewById<ImageView>(R.id.imgBookmarkButton).drawable).createdFromResId == R.drawable.ic_bookmark_fill }
        settle()
        // Two back presses leave the detail and then the category's list before the bookmarks
        // button is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        activity.findViewById<View>(R.id.imgBookmark).performClick()
        waitFor { shown("شنای سوئدی") != null }
        // The bookmarks open on the workout list screen, with the empty-bookmarks text hidden.
        assertEquals(R.id.workoutListFragment, nav.currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoBookmark).visibility)
        assertNotNull(shown("شنای سوئدی"))
    }
}
