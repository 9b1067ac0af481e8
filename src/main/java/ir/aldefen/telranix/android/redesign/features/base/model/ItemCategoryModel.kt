/*
 * Abstract base that holds a private id and a deleted flag, while subclasses supply `name`.
 */
package ir.aldefen.telranix.android.redesign.features.base.model

abstract class ItemCategoryModel(
    private val objectId: String?,
    name: String?,
    private val isDeleted: Boolean?,
) {

    abstract val name: String?
}
