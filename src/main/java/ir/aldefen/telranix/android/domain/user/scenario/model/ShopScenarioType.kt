/*
 * Two-value enum, SEPARATED or COMBINED, carrying no fields or methods.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

enum class ShopScenarioType{
    SEPARATED,
    COMBINED
}
