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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.util.Date

/** The user's profile as the profile screens and the sync helpers ask Koin for it. */
@RunWith(RobolectricTestRunner::class)
class ProfileKoinModuleTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() {
        stopKoin()
        db.close()
    }

    @Test
    fun aSavedProfileIsReadBackAndWaitsToBeSent() = runBlocking {
        val platform = module {
            single { db.profileDao() }
            single { Retrofit.Builder().baseUrl("http://localhost/").build().create(IProfileApi::class.java) }
        }
        val koin = startKoin { modules(profileKoinModule, platform) }.koin

        koin.get<SaveUserProfile>().executeUseCase(SaveUserProfile.RequestValues(ProfileModel(
            name = "Sara", goal = Goal(60f, 8000, 8, 30), birthDate = Date(0), sex = Sex.FEMALE,
            height = 165, isRamadan = false, progressTracker = emptyList(),
        )))

        val profile = koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues())
        assertEquals("Sara", profile?.name)
        assertEquals(165, profile?.height)
        assertEquals(ObjectStatus.NEW, koin.get<GetUserProfileSyncState>().executeUseCase(GetUserProfileSyncState.RequestValues()))
    }
}
