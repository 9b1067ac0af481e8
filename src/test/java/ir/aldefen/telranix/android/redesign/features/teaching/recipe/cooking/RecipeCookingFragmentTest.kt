/*
 * Checks that RecipeCookingFragment's inner ViewPagerFragmentAdapter adds one page after the
 * instruction pages and that this page is a RecipeCookingLastStepFragment. The fragment is first
 * attached to an activity with its arguments, so the adapter built from it can read them.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipeCookingFragmentTest {

    @Test
    fun theStepsAreFollowedByTheLastStepPage() {
        // created only, so the fragment reads its arguments but builds no view
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val fragment = RecipeCookingFragment()
        // The bundle keys are the names the fragment looks up, and the instructions go in as an
        // array of InstructionModel.
        fragment.arguments = bundleOf(
            "videoPath" to null,
            "instructions" to arrayOf(InstructionModel("i1", "chop", null, null), InstructionModel("i2", "boil", null, null)),
        )
        // commitNow attaches the fragment synchronously, so it is already added with its arguments
        // when the adapter is built on the next line.
        activity.supportFragmentManager.beginTransaction().add(fragment, "cooking").commitNow()

        val pages = fragment.ViewPagerFragmentAdapter(fragment)

        // two instruction pages, then the bookmark-and-finish page
        assertEquals(3, pages.itemCount)
        // Position 2 is one past the last instruction index, so it is the extra page.
        assertEquals("RecipeCookingLastStepFragment", pages.createFragment(2).javaClass.simpleName)
    }
}
