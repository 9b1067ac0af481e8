/*
 * Raw disease record as received from the API, where deleted may be absent.
 */
package ir.aldefen.telranix.android.data.food.diseases.remote.model

data class Disease(
    var _id: String,
    var name: String,
    var deleted: Boolean?,
    var createdAt: String,
    var updatedAt: String
)
