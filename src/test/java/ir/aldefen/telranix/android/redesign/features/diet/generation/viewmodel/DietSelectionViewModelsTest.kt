/*
 * Drives four diet generation view models directly, with no fragment, and reads their LiveData
 * after each call. The four are the activity level list, the fasting day picker with its cap, the
 * fasting hour picker and the pregnancy date picker's month label. The Robolectric runner supplies
 * the Android classes these calls and the View below need.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import android.view.View
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.redesign.features.diet.model.PregnancyDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The diet generation pages' pickers: what each marks as selected, and the fasting days' cap. */
@RunWith(RobolectricTestRunner::class)
class DietSelectionViewModelsTest {

    @Test
    fun theProfilesActivityLevelIsTheOnlyOneMarked() {
        val viewModel = DietSelectActivityLevelViewModel()

        // The profile's level is passed in, and the assertion checks that it alone comes back
        // selected, out of the whole list.
        viewModel.getActivityLevels(DietActivityLevel.ACTIVE)

        assertEquals(listOf(DietActivityLevel.ACTIVE), viewModel.activityLevels.value!!.filter { it.selected }.map { it.level })
    }

    @Test
    fun aFastingDayPastTheCapIsRefusedAndAChosenOneIsUnmarkedOnASecondTap() {
        val viewModel = DietFastingDaysViewModel()
        // Allows two days, with days 1 and 9 preset. Day 3 is the only one left marked at the end,
        // so day 1 starts marked and day 9 does not count toward the cap. Tapping day 3 then
        // reaches the cap of two, the fifth entry would go past it, and a second tap on day 1
        // unmarks it.
        viewModel.getFastingDays(2, mutableListOf(1, 9))
        val days = viewModel.fastingDays.value!!

        viewModel.upsertSelected(days[2])
        // No error value is set when a pick stays within the cap; the value is set only once the
        // cap is passed.
        assertNull(viewModel.showErrorMessage.value)
        viewModel.upsertSelected(days[4])
        assertTrue(viewModel.showErrorMessage.value!!)

        viewModel.upsertSelected(days[0])
        assertEquals(listOf(3), viewModel.fastingDays.value!!.filter { it.selected }.map { it.day })
    }

    @Test
    fun theChosenFastingHourIsMarkedAndNoIdKeepsIt() {
        val viewModel = DietHourlyFastingViewModel()
        viewModel.getFastingHours(withoutDinner = true)

        viewModel.setSelectedFastingHour(5)
        // A null id leaves the earlier choice in place instead of clearing it, so hour 5 stays the
        // only one marked.
        viewModel.setSelectedFastingHour(null)

        assertEquals(listOf(5), viewModel.fastingHours.value!!.filter { it.selected }.map { it.id })
    }

    @Test
    fun thePregnancyDatesNextArrowShowsTheMonthAfterTheSetDate() {
        val viewModel = DietSelectPregnancyAndBreastfeedingDateViewModel()
        // 15 April 2024 is 27 Farvardin 1403
        viewModel.selectedDate.value = PregnancyDay(27, Calendar.getInstance().apply { set(2024, Calendar.APRIL, 15) }.timeInMillis)

        // The listener only needs some View to receive the click, so one is built on the
        // application context.
        viewModel.onClickNextButton.onClick(View(ApplicationProvider.getApplicationContext()))

        // Expects the month following the set date as the month name then the year, with the year
        // unchanged.
        assertEquals("اردیبهشت 1403", viewModel.selectedMonthName.value)
    }
}
