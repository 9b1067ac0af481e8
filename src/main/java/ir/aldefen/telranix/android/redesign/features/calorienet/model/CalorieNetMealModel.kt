package ir.aldefen.telranix.android.redesign.features.calorienet.model

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

// Meal model for CalorieNet
data class CalorieNetMealModel(
    val meal: Meal, 
    val mealText: String, 
    var calorie: Int, 
    private val clickable: Boolean, 
    private val dietName: String
)
