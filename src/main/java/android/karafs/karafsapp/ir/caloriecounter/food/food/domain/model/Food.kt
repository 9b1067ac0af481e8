package android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model

/**
 * isDeleted has no default yet follows defaulted similarNames, so skipping similarNames requires
 * passing isDeleted by name.
 */
data class Food(
    /**
     * Unique ID each food has
     */
    var objectId: String,

    /**
     * Name of the food
     */
    var name: String,

    /**
     * List of categories the food belongs to
     */
    var foodCategories: List<String>,

    /**
     * List of similar names for the food
     */
    var similarNames: List<String>? = null,

    /**
     * Whether the food is deleted
     */
    var isDeleted: Boolean
)
