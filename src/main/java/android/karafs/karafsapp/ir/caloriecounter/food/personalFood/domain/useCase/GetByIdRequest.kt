/*
 * Carries the id of the personal food to look up.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

data class GetByIdRequest(val personalFoodId: String) : UseCase.RequestValue
