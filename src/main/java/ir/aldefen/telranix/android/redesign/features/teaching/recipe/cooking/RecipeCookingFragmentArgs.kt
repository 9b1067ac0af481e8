/*
 * Parses the cooking screen's navigation arguments from a Bundle into a value object, checking
 * each key in turn and throwing IllegalArgumentException at the first problem. videoPath and
 * instructions must be present, though videoPath may hold null. imagePath, recipeName and recipeId
 * fall back to fixed defaults when absent but must not be null when present. recipeBookmarked
 * defaults to false.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking

import android.os.Bundle

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel

/**
 * Because instructions is an Array, the generated equals and hashCode compare it by reference, not
 * by content.
 */
data class RecipeCookingFragmentArgs(
    val videoPath: String?,
    val instructions: Array<InstructionModel>,
    val imagePath: String,
    val recipeName: String,
    val recipeId: String,
    val recipeBookmarked: Boolean
) : NavArgs {

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeCookingFragmentArgs {
            // Sets the class loader before any read so the parcelable InstructionModel entries can
            // be unmarshalled with the app's classes.
            bundle.setClassLoader(RecipeCookingFragmentArgs::class.java.classLoader)
            val __imagePath : String?
            if (bundle.containsKey("imagePath")) {
                // getString also returns null when the key holds a non-String value, so that case
                // is rejected just like an explicit null.
                __imagePath = bundle.getString("imagePath")
                if (__imagePath == null) {
                    throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                __imagePath = "fff"
            }
            val __videoPath : String?
            if (bundle.containsKey("videoPath")) {
                // Only the key's presence is required here; a stored null is accepted and passed
                // on as a null video path.
                __videoPath = bundle.getString("videoPath")
            } else {
                throw IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue")
            }
            val __instructions : Array<InstructionModel>?
            if (bundle.containsKey("instructions")) {
                __instructions = @Suppress("UNCHECKED_CAST")
                (bundle.getParcelableArray("instructions")?.map {it as InstructionModel}?.toTypedArray())
                if (__instructions == null) {
                    throw IllegalArgumentException("Argument \"instructions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instructions\" is missing and does not have an android:defaultValue")
            }
            val __recipeName : String?
            if (bundle.containsKey("recipeName")) {
                __recipeName = bundle.getString("recipeName")
                if (__recipeName == null) {
                    throw IllegalArgumentException("Argument \"recipeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __recipeName = "d"
            }
            val __recipeId : String?
            if (bundle.containsKey("recipeId")) {
                __recipeId = bundle.getString("recipeId")
                if (__recipeId == null) {
                    throw IllegalArgumentException("Argument \"recipeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __recipeId = "id"
            }
            val __recipeBookmarked : Boolean
            if (bundle.containsKey("recipeBookmarked")) {
                __recipeBookmarked = bundle.getBoolean("recipeBookmarked")
            } else {
                __recipeBookmarked = false
            }
            // Values are passed in constructor order, with videoPath first, which differs from the
            // order the keys are read above.
            return RecipeCookingFragmentArgs(__videoPath, __instructions, __imagePath, __recipeName, __recipeId,
                    __recipeBookmarked)
        }
    }
}
