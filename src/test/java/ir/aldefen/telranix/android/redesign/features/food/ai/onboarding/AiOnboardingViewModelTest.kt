/*
 * Builds the view model over the real tips repository and a SharedPreferences file. It then checks
 * the tips' order and images, the last-page rule, and that the completion flag outlives the
 * instance.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.onboarding

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.food.ai.onboarding.usecase.GetAiOnboardingTips
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AI camera onboarding: tips from the app's own repository, the last page and the stored "done" flag. */
@RunWith(RobolectricTestRunner::class)
class AiOnboardingViewModelTest {

    @Test
    fun tipsLoadInPagerOrderAndCompletionIsRemembered() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val prefs = context.getSharedPreferences("ai_onboarding_test", Context.MODE_PRIVATE)
        val viewModel = AiOnboardingViewModel(GetAiOnboardingTips(AiOnboardingRepository()), prefs)
        // Lets the work queued on the main looper run, so tips holds its value before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val tips = viewModel.tips.value!!
        assertEquals(3, tips.size)
        assertEquals(R.drawable.correct_food_image_1, tips[0].imageResCorrect)
        assertEquals(R.drawable.ic_dish_center, tips[0].secondIcon)
        assertEquals(R.drawable.wrong6, tips[2].imageResWrong2)
        // With three tips the last page is index 2, which is size minus one; index 1 is not the
        // last page.
        assertTrue(viewModel.isLastPage(2, tips.size))
        assertFalse(viewModel.isLastPage(1, tips.size))

        assertFalse(viewModel.isOnboardingCompleted())
        viewModel.markOnboardingCompleted()
        // A second instance on the same preferences sees the flag, so the flag is stored there
        // rather than kept in memory.
        assertTrue(AiOnboardingViewModel(GetAiOnboardingTips(AiOnboardingRepository()), prefs).isOnboardingCompleted())
    }
}
