package ir.aldefen.telranix.android.redesign.features.shop.util

/**
 * Defines the type of bottom sheet to display in the Shop feature
 */
enum class ShopBottomSheetType {
    /**
     * Shows feature description bottom sheet
     */
    FEATURE,
    
    /**
     * Shows FAQ bottom sheet
     */
    FAQ
}
