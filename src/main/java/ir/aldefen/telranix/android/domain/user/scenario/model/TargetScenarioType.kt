/*
 * Two-value enum, TYPE_WEIGHT or TYPE_DETAIL, with no fields or methods.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

enum class TargetScenarioType { TYPE_WEIGHT, TYPE_DETAIL }
