package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The GLP-1 rollout flag: a fetch that does not reach Remote Config keeps the flag cached before. */
@RunWith(RobolectricTestRunner::class)
class Glp1RemoteRolloutTest {

    @Test
    fun aFailedFetchKeepsTheCachedFlag() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("glp1_rollout", Context.MODE_PRIVATE).edit().putBoolean("glp1_enabled", false).commit()
        val rollout = Glp1RemoteRollout(context)

        rollout.fetch()
        ShadowLooper.idleMainLooper()

        assertFalse(rollout.isEnabled())
    }
}
