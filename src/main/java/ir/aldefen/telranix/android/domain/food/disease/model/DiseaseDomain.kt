/*
 * Holds one disease record; every field is a var, so instances are mutable.
 */
package ir.aldefen.telranix.android.domain.food.disease.model

data class DiseaseDomain(
    var _id: String,
    var name: String,
    var deleted: Boolean,
    var createdAt: String,
    var updatedAt: String,
    var selected: Boolean
)
