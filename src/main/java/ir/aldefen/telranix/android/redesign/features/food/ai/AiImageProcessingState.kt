package ir.aldefen.telranix.android.redesign.features.food.ai

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

/**
 * In-memory state of the AI photo log, shared by the food screens and the dashboard for the life
 * of the process: the meal the photo is logged for, the upload waiting for a dashboard tile, and
 * the request whose result the user has just logged.
 */
object AiImageProcessingState {

    var selectedMeal: Meal? = null
        private set

    var pendingImageUri: String? = null
    var pendingRequestId: String? = null
    var pendingRelatedDate: Long? = null

    var resultActioned: Boolean = false
    var actionedRequestId: String? = null

    fun setSelectedMeal(meal: Meal?) {
        selectedMeal = meal
    }
}
