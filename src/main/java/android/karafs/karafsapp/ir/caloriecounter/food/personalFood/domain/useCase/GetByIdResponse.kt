/*
 * Wraps the single personal food found by id so it can be returned as a use case response.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

data class GetByIdResponse(val personalFood: PersonalFood) : UseCase.ResponseValue
