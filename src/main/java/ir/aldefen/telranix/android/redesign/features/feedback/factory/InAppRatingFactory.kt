/*
 * Maps each InAppRatingType to the singleton that rates through that store. The when is
 * exhaustive, so a new type fails to compile until it gets a branch.
 */
package ir.aldefen.telranix.android.redesign.features.feedback.factory

abstract class InAppRatingFactory {
    companion object {
        fun generateInAppRating(type: InAppRatingType): InAppRatingAbstraction {
            return when (type) {
                InAppRatingType.GOOGLE_PLAY -> GooglePlaAppRating
                InAppRatingType.CAFE_BAZAAR -> CafeBazaarAppRating
                InAppRatingType.MYKET -> MyketAppRating
            }
        }
    }
}
