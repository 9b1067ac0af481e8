/*
 * Builds MainViewModel over an in-memory Room database for its pop-up lookups, with fake() given
 * for the use cases the test does not touch. The test stores one pop-up through SyncPopUpData,
 * asks the view model for that id and for an unknown one, then runs the main looper so the posted
 * LiveData values arrive before they are checked.
 */
package ir.aldefen.telranix.android.redesign.features.home

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.user.scenario.UserScenarioRepository
import ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioLocalRepository
import ir.aldefen.telranix.android.domain.account.login.usecase.ClearLoginContent
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.user.profile.usecase.SyncUserProfilePreference
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPopUpDataById
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPopUpData
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /**
     * Main-thread queries are allowed because the test calls the use cases from the test thread
     * inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * The Unconfined dispatcher runs the local repository's work in the calling coroutine, so data
     * is written before the next line reads it.
     */
    private val scenarios = UserScenarioRepository(UserScenarioLocalRepository(db.userScenarioDao(), Dispatchers.Unconfined))
    private val viewModel = MainViewModel(
        GetPopUpDataById(scenarios), SyncUserProfilePreference(fake()), ClearLoginContent(fake()),
        UseCaseGetActiveDietFromLocal(fake())
    )

    @After
    fun close() = db.close()

    @Test
    fun aSyncedPopUpIsShownAndAnUnknownOneReportsItsAbsence() = runBlocking {
        SyncPopUpData(scenarios).executeUseCase(SyncPopUpData.RequestValues(listOf(PopUpModel("p1", title = "Offer", type = "popup"))))
        var missing = 0
        // observeForever needs no lifecycle owner; each error emission adds one to the count.
        viewModel.popUpDataError.observeForever { missing++ }

        viewModel.getCurrentPopUpData("p1")
        viewModel.getCurrentPopUpData("p2")
        // Values posted to the LiveData reach their observers only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Offer", viewModel.popUpDataResponse.value?.title)
        // Only the unknown id produces an error, so a count of 1 also shows the known id raised
        // none.
        assertEquals(1, missing)
    }
}
