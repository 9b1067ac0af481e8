package ir.aldefen.telranix.android.redesign.helper

import org.junit.Assert.assertEquals
import org.junit.Test

class DietHelperTest {

    @Test
    fun monthGridCountsLeadingCellsAndEsfandFollowsTheLeapYear() {
        // The pregnancy date picker's month grid: month length plus the leading empty cells.
        assertEquals(31 + 2, DietHelper.getDayLoopCount(1402, 1, 2))
        assertEquals(30 + 2, DietHelper.getDayLoopCount(1402, 7, 2))
        assertEquals(30 + 4, DietHelper.getDayLoopCount(1403, 12, 4)) // 1403 is a leap year
        assertEquals(29 + 4, DietHelper.getDayLoopCount(1402, 12, 4))
        assertEquals(1, DietHelper.getDay(4, 4))
    }
}
