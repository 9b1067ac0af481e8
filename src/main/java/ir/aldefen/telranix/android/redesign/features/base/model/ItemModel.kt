/*
 * Abstract base that keeps its constructor values private. Subclasses must expose `name`, a
 * non-null `objectId` and a mutable `isStar`.
 */
package ir.aldefen.telranix.android.redesign.features.base.model

abstract class ItemModel(
    private val objectIdValue: String?,
    private val nameValue: String?,
    private val categories: List<String?>?,
    private val isDeletedValue: Boolean?,
    private var starValue: Boolean,
) {
    abstract val name: String?

    abstract val objectId: String

    abstract var isStar: Boolean


}
