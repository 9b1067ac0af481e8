package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream

/** The new personal food form: each nutrient field shows its own unit once something is typed in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AddPersonalNewFoodFragmentTest.App::class)
class AddPersonalNewFoodFragmentTest {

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

    @Test
    fun theSaturatedFatFieldShowsItsUnitAndLeavesThePolyUnsaturatedOneBlank() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        val sheet = AddPersonalNewFoodFragment()
        sheet.arguments = bundleOf()
        sheet.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val view = sheet.requireView()

        view.findViewById<EditText>(R.id.edit_text_saturated_fat_amount).setText("3")
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.unit_grams), view.findViewById<TextView>(R.id.text_view_saturated_fat_unit).text.toString())
        assertEquals("", view.findViewById<TextView>(R.id.text_view_poly_saturated_fat_unit).text.toString())
    }
}
