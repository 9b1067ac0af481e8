/*
 * Remote hated-food record; the timestamps stay strings and deleted may be null.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.remote.model

data class HatedFood (
    var _id : String,
    var name: String,
    var deleted: Boolean?,
    var createdAt: String,
    var updatedAt: String
)
