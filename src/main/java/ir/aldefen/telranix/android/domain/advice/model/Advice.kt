/*
 * Holds one advice entry: its id, text content, type string and deletion flag.
 */
package ir.aldefen.telranix.android.domain.advice.model

data class Advice(
    var id: String,
    var isDeleted: Boolean,
    var type: String,
    var content: String
)
