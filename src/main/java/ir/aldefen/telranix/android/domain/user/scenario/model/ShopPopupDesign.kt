/*
 * Two-value enum, OLD_DESIGN or NEW_DESIGN, with no fields or behaviour.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

enum class ShopPopupDesign{ OLD_DESIGN, NEW_DESIGN }
