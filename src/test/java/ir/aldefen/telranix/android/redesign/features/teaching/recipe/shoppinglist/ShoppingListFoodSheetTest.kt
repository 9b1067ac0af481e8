package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream

/** The shopping list's add button opens its food sheet, and a typed food goes on to the list's log sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShoppingListFoodSheetTest.App::class)
class ShoppingListFoodSheetTest {

    class App : AppController()

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    init {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(foodScreenModules)
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    // the screens' clicks share one single-click window
    private fun settle() {
        Thread.sleep(600)
        ShadowLooper.idleMainLooper()
    }

    private fun openShoppingList(): Pair<AppCompatActivity, NavHostFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.nav_host_fragment })
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
        // the recipe graph as the recipe screen's shopping list action enters it
        val nav = host.navController
        nav.graph = nav.navInflater.inflate(R.navigation.recipe_graph).apply { setStartDestination(R.id.shopping_list_graph) }
        settle()
        return activity to host
    }

    @Test
    fun theShoppingListShowsItsStoredItemsUnderTheirFoodsCategory() {
        val db = GlobalContext.get().get<ApplicationDatabase>().openHelper.writableDatabase
        db.execSQL("INSERT INTO food_category (objectId, name, isDeleted) VALUES (?, ?, 0)", arrayOf("cat-1", "لبنیات"))
        db.execSQL("INSERT INTO foodV2 VALUES (?, ?, ?, '[]', '[]', 0, 0, '', '', '')", arrayOf("food-1", "شیر", "unit-1"))
        db.execSQL("INSERT INTO foodCategoryV2 (categoryId, foodId) VALUES (?, ?)", arrayOf("cat-1", "food-1"))
        db.execSQL("INSERT INTO shopping_list VALUES (?, ?, ?, NULL, NULL, NULL, 1, 0, 0, 0, '', '')", arrayOf("item-1", "food-1", "شیر"))

        val (activity, host) = openShoppingList()
        host.requireView().findViewById<RecyclerView>(R.id.rvShoppingList).let { assertEquals(1, it.adapter!!.itemCount) }
        val categories = activity.getViewModel<ShoppingListViewModel>().responseShoppingListCategories.value!!
        assertEquals("لبنیات", categories.single().header.name)
        assertEquals("شیر", categories.single().items.single().foodName)
    }

    @Test
    fun aTypedFoodIsCarriedToTheShoppingListLog() {
        val (_, host) = openShoppingList()
        val nav = host.navController

        host.requireView().findViewById<android.view.View>(R.id.tvAddToShoppingList).performClick()
        settle()
        assertEquals(R.id.shoppingListFoodFragment, nav.currentDestination?.id)

        val sheet = host.childFragmentManager.fragments.filterIsInstance<ShoppingListFoodBottomSheetFragment>().single()
        sheet.requireView().findViewById<EditText>(R.id.search_component_et).setText("نان")
        settle()
        sheet.requireView().findViewById<android.view.View>(R.id.layoutFoodSuggestion).performClick()
        settle()

        assertEquals(R.id.shoppingListLogFragment, nav.currentDestination?.id)
        assertEquals("نان", nav.currentBackStackEntry?.arguments?.getString("foodName"))
    }
}
