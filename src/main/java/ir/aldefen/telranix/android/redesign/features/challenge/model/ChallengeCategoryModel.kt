/*
 * Holds one challenge category for the UI, with an ordering value and a mutable list into which
 * challenges can be placed after mapping.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.model

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge

data class ChallengeCategoryModel(
    val objectId: String,
    val isDeleted: Boolean = false,
    val isPremium: Boolean = false,
    val name: String,
    val challengeList: MutableList<Challenge>,
    val challengeCategoryOrder: Int
)
