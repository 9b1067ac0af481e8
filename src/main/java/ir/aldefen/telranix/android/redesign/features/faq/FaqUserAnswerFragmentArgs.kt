/*
 * Holds the four navigation arguments for FaqUserAnswerFragment and rebuilds them from a Bundle.
 * Every argument is required and must be non-null. fromBundle throws IllegalArgumentException
 * naming the key when a key is absent or holds null.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Bundle

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.faq.model.AnswerModel

/**
 * As a data class with an Array property, the generated equals and hashCode compare answerList by
 * array reference, not by its contents.
 */
data class FaqUserAnswerFragmentArgs(
    val answerTitle: String,
    val answerDescription: String,
    val questionCreatedAt: String,
    val answerList: Array<AnswerModel>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqUserAnswerFragmentArgs {
            // Sets the class loader so the Parcelable answers inside the bundle can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(FaqUserAnswerFragmentArgs::class.java.classLoader)
            val __answerTitle : String?
            if (bundle.containsKey("answerTitle")) {
                __answerTitle = bundle.getString("answerTitle")
                if (__answerTitle == null) {
                    throw IllegalArgumentException("Argument \"answerTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"answerTitle\" is missing and does not have an android:defaultValue")
            }
            val __answerDescription : String?
            if (bundle.containsKey("answerDescription")) {
                __answerDescription = bundle.getString("answerDescription")
                if (__answerDescription == null) {
                    throw IllegalArgumentException("Argument \"answerDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"answerDescription\" is missing and does not have an android:defaultValue")
            }
            val __questionCreatedAt : String?
            if (bundle.containsKey("questionCreatedAt")) {
                __questionCreatedAt = bundle.getString("questionCreatedAt")
                if (__questionCreatedAt == null) {
                    throw IllegalArgumentException("Argument \"questionCreatedAt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionCreatedAt\" is missing and does not have an android:defaultValue")
            }
            val __answerList: Array<AnswerModel>?
            if (bundle.containsKey("answerList")) {
                // Each Parcelable element is cast to AnswerModel, so an element of another type
                // throws ClassCastException. A missing array yields null and is rejected below. An
                // empty array is accepted and leads the fragment to show its waiting row.
                __answerList = bundle.getParcelableArray("answerList")?.map { it as AnswerModel }?.toTypedArray()
                if (__answerList == null) {
                    throw IllegalArgumentException("Argument \"answerList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"answerList\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed positionally, so their order must match the constructor
            // declaration.
            return FaqUserAnswerFragmentArgs(__answerTitle, __answerDescription, __questionCreatedAt, __answerList)
        }
    }
}
