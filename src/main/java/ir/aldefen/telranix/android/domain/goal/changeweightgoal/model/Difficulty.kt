/*
 * Lists the four difficulty levels a weight-change goal can carry.
 */
package ir.aldefen.telranix.android.domain.goal.changeweightgoal.model

enum class Difficulty { EASY, MEDIUM, HARD, VERY_HARD }
