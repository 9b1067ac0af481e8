/*
 * Looks up one personal food by id. The id from GetByIdRequest goes to the repository, and the
 * found item comes back to the use case callback wrapped in GetByIdResponse; otherwise the
 * repository's error message is forwarded.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetPersonalFoodByIdUseCase(private val repository: IPersonalFoodRepository) : UseCase<GetByIdRequest, GetByIdResponse>(){

    override fun executeUseCase(requestValues: GetByIdRequest) {
        repository.getPersonalFoodById(requestValues.personalFoodId, object : RequestListener<PersonalFood>{
            override fun onError(message: String?) {
                useCaseCallback.onError(message!!)
            }

            override fun onSuccess(response: PersonalFood?) {
                // The repository must return a non-null item here, or !! throws.
                useCaseCallback.onSuccess(GetByIdResponse(response!!))
            }

        })
    }

}
