package ir.aldefen.telranix.android.data.food.specialtype.local.model

/**
 * Stored form of a special type; timestamps are kept as plain strings.
 */
data class SpecialTypeEntity(
    val id: String,

    val name: String,

    val deleted: Boolean,

    val completed: Boolean,

    val description: String,

    val image: String,

    val createdAt: String,

    val updatedAt: String
)
