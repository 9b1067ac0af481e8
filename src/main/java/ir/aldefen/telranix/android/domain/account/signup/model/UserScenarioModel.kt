/*
 * Pairs a user's list of Scenario entries with a list of PageData, as returned inside SignUpModel.
 */
package ir.aldefen.telranix.android.domain.account.signup.model

import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario

data class UserScenarioModel(
    val scenario: List<Scenario>,
    val pagesData : List<PageData>
)
