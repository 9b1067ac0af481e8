package android.karafs.karafsapp.ir.caloriecounter.user.profile

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.local.ProfileLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.host.AndroidKeyStoreStandIn

/** The profile the user edits is kept as EDIT until the server has it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppController::class)
class ProfileLocalRepositoryTest {

    @Test
    fun anEditedProfileSavedAsSyncedOnceUploadedIsNoLongerPending() {
        AndroidKeyStoreStandIn.install()
        val local = ProfileLocalRepository()
        val profile = UserProfile("Sara", "09120000000", null)
        local.saveProfile(profile, ObjectStatus.EDIT)

        // what syncProfileToServer saves once the server has taken the upload
        local.saveProfile(local.getProfile(), ObjectStatus.SYNC)

        assertEquals(ObjectStatus.SYNC, local.getProfileSyncState())
    }
}
