/*
 * Builds WaterGoalViewModel by hand over a ProfileRepository backed by an in-memory Room profile
 * table and a fake remote, with tracking logs also going to a fake. The test saves a profile with
 * one water progress tracker, loads it through the view model, saves a new water goal of 10, and
 * reads the stored profile back. Each view model call is followed by idling the main looper so its
 * posted work finishes before the next step.
 */
package ir.aldefen.telranix.android.redesign.features.water

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.user.profile.ProfileRepository
import ir.aldefen.telranix.android.data.user.profile.local.ProfileLocalRepository
import ir.aldefen.telranix.android.data.user.profile.remote.IProfileRemoteRepository
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.tracking.ITrackingLogRepository
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel.WaterGoalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WaterGoalViewModelTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    // the water goal screen saves the profile locally only; the remote side is never called here
    private val profiles = ProfileRepository(
        ProfileLocalRepository(db.profileDao(), Dispatchers.Unconfined), fake<IProfileRemoteRepository>()
    )

    @After
    fun close() = db.close()

    @Test
    fun aNewWaterGoalIsSavedAndResetsTheWaterStreak() = runBlocking {
        // The stored profile has exactly one progress tracker, for water, which the save is
        // expected to reset to a streak of 0.
        profiles.saveUserProfile(ProfileModel(
            goal = Goal(70f, 6000, 8, 30), birthDate = Date(0), sex = Sex.FEMALE, height = 165, isRamadan = false,
            progressTracker = listOf(ProgressTrackerModel(5, 2, Date(), ProgressTrackerName.water))
        ))
        val viewModel = WaterGoalViewModel(
            GetUserProfile(profiles), SaveUserProfile(profiles), InsertTrackingLog(fake<ITrackingLogRepository>())
        )
        // saved counts mResponseInsert emissions. observeForever needs no lifecycle owner, and the
        // count must be exactly 1, so only the save may emit.
        var saved = 0
        viewModel.mResponseInsert.observeForever { saved++ }

        // Loading the stored profile into the view model comes before saveProfile, and the idle
        // lets the load's posted result arrive first.
        viewModel.getUserProfile()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.saveProfile(10)
        shadowOf(Looper.getMainLooper()).idle()

        // The profile is read straight from the repository, so the checks see what reached the
        // Room table.
        val profile = profiles.getUserProfile()!!
        assertEquals(1, saved)
        assertEquals(10, profile.goal.water)
        // single() also requires the tracker list to still hold exactly one entry after the save.
        assertEquals(0, profile.progressTracker.single().streak)
    }
}
