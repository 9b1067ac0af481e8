/*
 * Holds a server reply: an updatedAt timestamp and a nullable list of personal foods.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote.model

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood

data class PersonalFoodResponse(
    var updatedAt: Long,
    var personalFoods: List<PersonalFood>?)
