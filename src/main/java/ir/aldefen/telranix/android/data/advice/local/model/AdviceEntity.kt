/*
 * Stored form of an advice, mirroring the domain model field for field.
 */
package ir.aldefen.telranix.android.data.advice.local.model

data class AdviceEntity(
    val id: String,
    val isDeleted: Boolean,
    val type: String,
    val content: String
)
