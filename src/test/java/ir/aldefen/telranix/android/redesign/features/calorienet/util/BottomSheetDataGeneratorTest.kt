/*
 * getNutritionFacts adds up each nutrient over every report model it is given and returns one fact
 * per nutrient, each with a title from string resources, an amount and a unit. The test checks the
 * first four facts by position and finds sodium by its title.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.food.model.FoodReportModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nutrient totals of a meal's report sheet. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetDataGeneratorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun totalsAddEveryLogAndCountAMissingNutrientAsZero() {
        val food = FoodReportModel("a", "rice", 260f, 5f, foodCarbohydrate = 56f, foodFat = 0.5f, foodSodium = 2f, log = Unit)
        // a quick log carries only calorie and protein
        val quick = FoodReportModel("b", "snack", 140f, null, log = Unit)

        val facts = BottomSheetDataGenerator.getNutritionFacts(listOf(food, quick), context)

        assertEquals(context.getString(R.string.calorie), facts[0].factTitle)
        // 260 from the rice plus 140 from the snack gives 400.
        assertEquals(400f, facts[0].factAmount, 0f)
        // Protein is 5 from the rice plus the snack's null counted as 0, which gives 5.
        assertEquals(5f, facts[1].factAmount, 0f)
        assertEquals(56f, facts[2].factAmount, 0f)
        assertEquals(0.5f, facts[3].factAmount, 0f)
        val sodium = facts.first { it.factTitle == context.getString(R.string.add_new_food_fragment_sodium_title) }
        assertEquals(2f, sodium.factAmount, 0f)
        // Sodium carries the milligram unit rather than the unit of the facts before it.
        assertEquals(context.getString(R.string.unit_milli_gram), sodium.unitName)
    }
}
