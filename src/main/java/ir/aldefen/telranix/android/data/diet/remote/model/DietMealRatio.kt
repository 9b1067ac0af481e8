/*
 * Holds one meal's Float ratio with Float min and max bounds, tagged by dietId and type.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class DietMealRatio (
    var _id: String,

    var meal: String,

    var ratio: Float,

    var dietId: String,

    var type: String,

    var meal_text: String,

    var min: Float,

    var max: Float
)
