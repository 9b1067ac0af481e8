/*
 * Holds one special-type item as received remotely; only description and image may be null.
 */
package ir.aldefen.telranix.android.data.food.specialtype.remote.model

data class SpecialTypeResponseModel(
    var _id: String,
    var name: String,
    var deleted: Boolean,
    var completed: Boolean,
    var description: String? = "",
    var image: String? = "image",
    var createdAt: String,
    var updatedAt: String
)
