/*
 * Immutable record holding one advice item's id, deletion flag, type and content.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.model

data class AdviceEntity(
    val id: String,
    val isDeleted: Boolean,
    val type: String,
    val content: String
)
