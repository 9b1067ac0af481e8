/*
 * An instruction step's text with optional start and end integers.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

data class InstructionResponseModel(
        val _id: String,
        val text: String,
        val start: Int?,
        val end: Int?
)
