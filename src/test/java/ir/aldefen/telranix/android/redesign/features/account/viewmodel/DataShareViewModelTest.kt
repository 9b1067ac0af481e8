/*
 * Builds DataShareViewModel directly, without Koin. Each test changes a choice and reads it back
 * through generateGoals or generateAdditionalGoals, checking the selected flag of each model.
 */
package ir.aldefen.telranix.android.redesign.features.account.viewmodel

import ir.aldefen.telranix.android.domain.account.signup.model.AdditionalGoal
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up screens' shared choices, as the goal pages read them back. */
@RunWith(RobolectricTestRunner::class)
class DataShareViewModelTest {

    private val viewModel = DataShareViewModel()

    @Test
    fun anAdditionalGoalTogglesOnAndOffByItsId() {
        // The model is picked by id from the generated list, so the test toggles the same entry
        // the screen shows.
        val health = viewModel.generateAdditionalGoals().first { it.id == AdditionalGoal.HEALTH }

        viewModel.updateSelectedAdditionalGoals(health)
        assertEquals(listOf(AdditionalGoal.HEALTH), viewModel.generateAdditionalGoals().filter { it.selected }.map { it.id })

        // A model with other fields but the same id takes the choice back.
        viewModel.updateSelectedAdditionalGoals(health.copy(selected = true))
        assertEquals(emptyList<Any>(), viewModel.generateAdditionalGoals().filter { it.selected })
    }

    @Test
    fun onlyTheLastMainGoalStaysSelected() {
        viewModel.updateSelectedGoal(ActivationGoalModel(MainGoal.WEIGHT_LOSS, 0, true))
        viewModel.updateSelectedGoal(ActivationGoalModel(MainGoal.WEIGHT_GAIN, 0, true))

        // The second call replaces the first choice, so exactly one main goal, the later one,
        // reports selected.
        assertEquals(listOf(MainGoal.WEIGHT_GAIN), viewModel.generateGoals().filter { it.selected }.map { it.id })
    }

    @Test
    fun aWeightThatIsNoNumberCountsAsSeventyFive() {
        // getWeight() holds the text the screen writes. getUserWeight parses it, so "abc" gives 75
        // and "62.5" gives 62.5.
        viewModel.getWeight().value = "abc"
        assertEquals(75f, viewModel.getUserWeight())

        viewModel.getWeight().value = "62.5"
        assertEquals(62.5f, viewModel.getUserWeight())
    }
}
