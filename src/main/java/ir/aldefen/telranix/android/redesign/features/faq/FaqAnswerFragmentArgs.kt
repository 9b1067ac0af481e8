/*
 * Builds the FAQ answer fragment's arguments from a navigation Bundle. fromBundle requires
 * questionId, subject and body to be present and non-null, and throws IllegalArgumentException
 * otherwise. likeStatus is optional and defaults to NONE when absent. The resulting immutable data
 * class is what the fragment reads through its navArgs delegate.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.faq.model.LikeStatusEnum
import java.io.Serializable

/**
 * Args Class for [ir.aldefen.telranix.android.redesign.features.faq.FaqAnswerFragment].
 *
 * @property questionId Argument at index 0.
 * @property subject Argument at index 1.
 * @property body  Argument at index 2.
 * @property likeStatus  Argument at index 3.
 * @constructor Args Class for [ir.aldefen.telranix.android.redesign.features.faq.FaqAnswerFragment].
 */
data class FaqAnswerFragmentArgs(
    val questionId: String,
    val subject: String,
    val body: String,
    val likeStatus: LikeStatusEnum
) : NavArgs {

    /**
     * fromBundle is the lookup that the navArgs delegate uses to turn the fragment's arguments
     * Bundle into this class.
     */
    companion object {
        /**
         * @suppress
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqAnswerFragmentArgs {
            // Sets the loader so that Parcelable or Serializable values stored in the bundle
            // unmarshal with this app's classes.
            bundle.classLoader = FaqAnswerFragmentArgs::class.java.classLoader
            val __questionId : String?
            if (bundle.containsKey("questionId")) {
                // A present key with a null value is rejected separately from a missing key, with
                // its own message.
                __questionId = bundle.getString("questionId")
                if (__questionId == null) {
                    throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.") }
            } else {
                throw IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue")
            }
            val __subject : String?
            if (bundle.containsKey("subject")) {
                __subject = bundle.getString("subject")
                if (__subject == null) {
                    throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.") }
            } else {
                throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
            }
            val __body : String?
            if (bundle.containsKey("body")) {
                __body = bundle.getString("body")
                if (__body == null) {
                    throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.") }
            } else {
                throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
            }
            val __likeStatus : LikeStatusEnum?
            if (bundle.containsKey("likeStatus")) {
				// Java enums are Serializable, so this check passes for an enum type. The else
				// branch is reached only by types that are neither.
				if (Parcelable::class.java.isAssignableFrom(LikeStatusEnum::class.java) ||
					 Serializable::class.java.isAssignableFrom(LikeStatusEnum::class.java)) {
					// A stored value of another type fails this cast with ClassCastException
					// rather than IllegalArgumentException.
					__likeStatus = bundle.get("likeStatus") as LikeStatusEnum?
					if (__likeStatus == null) {
						throw IllegalArgumentException("Argument \"likeStatus\" is marked as non-null but was passed a null value.")
					}
				} else {
					throw UnsupportedOperationException(LikeStatusEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
            } else {
                // Unlike the three strings, a missing key is allowed: a bundle holding only the
                // three strings yields likeStatus NONE.
                __likeStatus = LikeStatusEnum.NONE
            }
            // Positional order must match the constructor: questionId, subject, body, likeStatus.
            return FaqAnswerFragmentArgs(__questionId, __subject, __body, __likeStatus)
        }
    }
}
