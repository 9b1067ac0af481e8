/*
 * Checks RudderLegacyAnonymousId, which moves an anonymous id from a legacy preferences file into
 * a target file named from a key. The tests run on Robolectric's SharedPreferences.
 */
package ir.aldefen.telranix.android.redesign.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RudderLegacyAnonymousIdTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun migrateCarriesTheLegacyIdOverAndClearsTheLegacyPrefs() {
        // Seeds the legacy file rl_prefs with the id under rl_anonymous_id_key; commit writes it
        // before migrate reads it.
        context.getSharedPreferences("rl_prefs", Context.MODE_PRIVATE).edit()
            .putString("rl_anonymous_id_key", "anon-1").commit()

        RudderLegacyAnonymousId.migrate(context, "key")

        // The target file's name comes from newPrefsName for the same key, and the id is stored
        // there as anonymous_id.
        val target = context.getSharedPreferences(RudderLegacyAnonymousId.newPrefsName("key"), Context.MODE_PRIVATE)
        assertEquals("anon-1", target.getString("anonymous_id", null))
        // Migration leaves the legacy file with no entries at all.
        assertTrue(context.getSharedPreferences("rl_prefs", Context.MODE_PRIVATE).all.isEmpty())
    }

    @Test
    fun anIdAlreadyInTheTargetIsKept() {
        val legacy = context.getSharedPreferences("legacy", Context.MODE_PRIVATE)
        legacy.edit().putString("rl_anonymous_id_key", "old").commit()
        val target = context.getSharedPreferences("target", Context.MODE_PRIVATE)
        target.edit().putString("anonymous_id", "current").commit()

        // copyAnonymousId returns true here even though the id already in the target wins over the
        // legacy one.
        assertTrue(RudderLegacyAnonymousId.copyAnonymousId(legacy, target))
        assertEquals("current", target.getString("anonymous_id", null))
    }
}
