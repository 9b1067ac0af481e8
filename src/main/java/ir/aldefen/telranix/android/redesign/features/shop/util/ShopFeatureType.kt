package ir.aldefen.telranix.android.redesign.features.shop.util

/**
 * Feature types available in the Shop screen
 */
enum class ShopFeatureType {
    DIET,
    /**
     * This is the featureType used when the args bundle has no featureType key.
     */
    CALORIE,
    WEIGHT,
    MICRO,
    WORKOUT,
    RECIPE,
    BREAST,
    IMAGE,
    VOICE,
    ASK_AI,
    AFTER_REGISTER,
    GLP1
}
