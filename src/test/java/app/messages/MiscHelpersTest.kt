package app.messages

import android.os.Bundle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiscHelpersTest {

    // the navigation Args classes read an argument only when the bundle holds its key
    @Test
    fun hasBundleKeyTellsWhetherTheArgumentWasPassed() {
        val bundle = Bundle().apply { putString("from", "profile") }
        assertTrue(MiscHelpers.hasBundleKey(bundle, "bundle", MiscHelpersTest::class.java, "from"))
        assertFalse(MiscHelpers.hasBundleKey(bundle, "bundle", MiscHelpersTest::class.java, "meal"))
    }
}
