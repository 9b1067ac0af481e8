/*
 * Wraps the items list of one object-shaped voice output.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import androidx.annotation.Keep

@Keep
data class VoiceDetectedFoodsResponse(val items: List<VoiceDetectedFoodResponse>? = null)
