/*
 * Pairs a meal with the epoch-millisecond time a searched food was saved.
 */
package ir.aldefen.telranix.android.redesign.features.food.util

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

data class SearchHistoryFoodId(val meal:Meal, val updatedAt: Long)
