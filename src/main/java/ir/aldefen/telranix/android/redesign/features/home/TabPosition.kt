/*
 * Names the four home tabs, each with a lowercase string key.
 */
package ir.aldefen.telranix.android.redesign.features.home

enum class TabPosition(val value: String) {
    RECIPE("recipe"),
    WORKOUT("workout"),
    DASHBOARD("dashboard"),
    TARGET("target")
}
