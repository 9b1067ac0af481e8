/*
 * Checks the text that getActualAmount gives for Double, Float and null input. A whole value loses
 * its decimals (3.0 gives "3"), fractions stay (2.5f gives "2.5", -2.5 gives "-2.5") and null
 * gives "".
 */
package ir.aldefen.telranix.android.redesign.util

import org.junit.Assert.assertEquals
import org.junit.Test

class ActualAmountTest {

    @Test
    fun wholeAmountsLoseTheirDecimalsAndAMissingAmountIsEmpty() {
        assertEquals("3", getActualAmount(3.0))
        assertEquals("2.5", getActualAmount(2.5f))
        assertEquals("", getActualAmount(null))
    }

    @Test
    fun aNegativeAmountKeepsItsFraction() {
        assertEquals("-2.5", getActualAmount(-2.5))
    }
}
