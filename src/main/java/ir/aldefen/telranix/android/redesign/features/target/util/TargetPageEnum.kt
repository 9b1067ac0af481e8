/*
 * Defines seven plain constants with no fields or methods of their own.
 */
package ir.aldefen.telranix.android.redesign.features.target.util

enum class TargetPageEnum {
    FROM_PROFILE, FROM_NET, DEFAULT, GO_TO_CHANGE_WEIGHT, FROM_REPORT,FROM_DIET_SUGGEST,FROM_DASHBOARD
}
