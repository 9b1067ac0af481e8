package ir.aldefen.telranix.android.redesign.features.food.util

import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The calorie net's "see more facts": a day with nothing logged still gets its suggestions, each at 0. */
class FoodFactSuggestionHelperTest {

    @Test
    fun aDayWithNoFoodLoggedGivesEachSuggestionAtZero() {
        val suggestions = FoodFactSuggestionHelper.getSuggestions(emptyList(), 2000f, 30, Sex.FEMALE, false, 1f)

        assertEquals(R.string.calorie, suggestions.first().title)
        assertEquals(setOf(0), suggestions.map { it.amount }.toSet())
    }
}
