/*
 * Shows the edit sheet in a real AppCompatActivity, with Koin handing out view models over a fake
 * repository that records every update. The test then halves the amount and submits. The saved
 * calories follow the amount: 300 for 150 becomes 300 × 75 / 150 = 150.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.usecase.EditAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogByIdUseCase
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditAiFoodLogBottomSheetFragmentTest {

    /**
     * Koin refuses to start while it is already running, so each test stops it here after closing
     * OpenScreens.
     */
    @After
    fun stop() {
        OpenScreens.close()
        stopKoin()
    }

    @Test
    fun submittingHalfTheAmountSavesHalfTheCalories() {
        val log = AiFoodLogItem(objectId = "log-1", foodName = "rice", calories = 300f, amount = 150.0)
        val saved = mutableListOf<AiFoodLogItem>()
        // Calls are answered by method name: the by-date query returns the one log,
        // updateAiFoodLog records its argument and returns Unit, and any other call gets null.
        val repository = fake<IAiFoodLogRepository> { name, args ->
            when (name) {
                "getAiFoodLogsByDate" -> listOf(log)
                "updateAiFoodLog" -> saved.add(args[0] as AiFoodLogItem).let { Unit }
                else -> null
            }
        }
        startKoin {
            modules(module {
                viewModel { EditAiFoodLogViewModel(GetAiFoodLogByIdUseCase(repository), EditAiFoodLogUseCase(repository, fake())) }
                viewModel { MainActionViewModel() }
            })
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, so the sheet's views inflate against the
        // app's theme.
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        val sheet = EditAiFoodLogBottomSheetFragment()
        sheet.arguments = bundleOf(EditAiFoodLogBottomSheetFragment.ARG_FOOD_LOG_ID to "log-1")
        sheet.show(activity.supportFragmentManager, null)
        // Runs the sheet's show transaction and the other queued main-looper work before the
        // amount field is looked up and edited.
        ShadowLooper.idleMainLooper()

        sheet.requireView().findViewById<EditText>(R.id.editTextFoodLogAmount)!!.setText("75")
        // the screen's clicks share one 500 ms window, counted from the first click listener made
        Thread.sleep(600)
        sheet.requireView().findViewById<View>(R.id.btnSubmit)!!.performClick()
        ShadowLooper.idleMainLooper()

        // single() also fails unless exactly one update was made.
        assertEquals(150f, saved.single().calories, 0.01f)
    }
}
