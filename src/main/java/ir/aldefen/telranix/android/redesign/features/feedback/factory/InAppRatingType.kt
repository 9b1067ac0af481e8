/*
 * Stores the factory can rate through; RateUsPopupFragment looks one up by its name.
 */
package ir.aldefen.telranix.android.redesign.features.feedback.factory

enum class InAppRatingType {
    GOOGLE_PLAY, CAFE_BAZAAR, MYKET
}
