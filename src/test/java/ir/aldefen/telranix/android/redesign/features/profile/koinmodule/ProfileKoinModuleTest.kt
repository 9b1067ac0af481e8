/*
 * Checks profileKoinModule: a profile saved through SaveUserProfile is read back, reports sync
 * state NEW, and is shown and edited by UserProfileViewModel. The platform module supplies the
 * in-memory Room DAO and an IProfileApi that Retrofit builds. The screen test adds other features'
 * use cases over fakes. Every test saves the same profile first, so later reads find it in the
 * database. waitFor idles the main looper between polls so that main-thread work the view model
 * queues can run.
 */
package ir.aldefen.telranix.android.redesign.features.profile.koinmodule

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.user.profile.remote.IProfileApi
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfileSyncState
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.account.auth.usecase.LogoutUser
import ir.aldefen.telranix.android.domain.account.login.usecase.ClearLoginContent
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.usecase.RefreshGlp1MedicationIntent
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetRemainSubscriptionDays
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.UserProfileViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import java.util.Date

/** The user's profile as the profile screens and the sync helpers ask Koin for it. */
@RunWith(RobolectricTestRunner::class)
class ProfileKoinModuleTest {

    /**
     * allowMainThreadQueries lets the use cases run under runBlocking on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() {
        stopKoin()
        db.close()
    }

    private val platform = module {
        single { db.profileDao() }
        // Retrofit needs a base URL to build; localhost is given so the API can be created for
        // injection.
        single { Retrofit.Builder().baseUrl("http://localhost/").build().create(IProfileApi::class.java) }
    }

    /**
     * Name Sara and height 165 are the values the tests later read back.
     */
    private fun saveSara(koin: org.koin.core.Koin) = runBlocking {
        koin.get<SaveUserProfile>().executeUseCase(SaveUserProfile.RequestValues(ProfileModel(
            name = "Sara", goal = Goal(60f, 8000, 8, 30), birthDate = Date(0), sex = Sex.FEMALE,
            height = 165, isRamadan = false, progressTracker = emptyList(),
        )))
    }

    @Test
    fun aSavedProfileIsReadBackAndWaitsToBeSent() = runBlocking {
        val koin = startKoin { modules(profileKoinModule, platform) }.koin
        saveSara(koin)

        val profile = koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues())
        assertEquals("Sara", profile?.name)
        assertEquals(165, profile?.height)
        // A profile just saved locally must report ObjectStatus.NEW from the sync-state use case.
        assertEquals(ObjectStatus.NEW, koin.get<GetUserProfileSyncState>().executeUseCase(GetUserProfileSyncState.RequestValues()))
    }

    @Test
    fun theProfileScreenShowsTheSavedProfileAndSavesAnEditedHeight() {
        // the use cases of other parts, over repositories that hold nothing (no subscription, weight log or GLP-1 course)
        val others = module {
            // The fake's handler answers every call with 0L, so no subscription days remain.
            single { GetRemainSubscriptionDays(fake { _, _ -> 0L }) }
            single { GetLastWeightLog(fake()) }
            single { UseCaseGetSpecialTypeLocal(fake()) }
            single { LogoutUser(fake()) }
            single { ClearLoginContent(fake()) }
            single { GetGlp1CourseEntry(fake(), fake(), fake()) }
            single { RefreshGlp1MedicationIntent(fake(), fake(), fake(), fake()) }
        }
        val koin = startKoin { modules(profileKoinModule, platform, others) }.koin
        saveSara(koin)
        val viewModel = koin.get<UserProfileViewModel>()
        // An empty observer keeps rowValues active for the whole test, so values that need an
        // observer are still produced.
        viewModel.rowValues.observeForever { }

        viewModel.loadUserProfile()
        // Waits for the loaded height, 165, before reading the name from the same value.
        waitFor { viewModel.rowValues.value?.height == 165 }
        assertEquals("Sara", viewModel.rowValues.value?.name)

        viewModel.updateHeight(172)
        // Save after the edit; the result is then checked in the database through GetUserProfile,
        // not only on screen.
        viewModel.saveProfile()
        waitFor { viewModel.onSuccessSaveData.value == true }
        assertEquals(172, runBlocking { koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues()) }?.height)
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls every 20 ms for up to 10 seconds, idling the main looper each round. It returns
        // quietly on timeout, which leaves the next assertion to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
