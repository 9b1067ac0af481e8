/*
 * Searches foods by a text query and passes the matches to the use case's callback. The query
 * string in RequestValues goes to IFoodRepository.getFoodListByQuery along with a listener that
 * wraps the list in ResponseValues or forwards the error.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.IFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodListByQuery(private val mFoodRepository: IFoodRepository) :
  UseCase<GetFoodListByQuery.RequestValues, GetFoodListByQuery.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mFoodRepository.getFoodListByQuery(object : NewRequestListener<List<Food>> {
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

            override fun onSuccess(response: List<Food>) {


                useCaseCallback.onSuccess(ResponseValues(response))
            }
        }, requestValues.query)
    }

    /**
     * Typed List<Food?>, yet the repository's List<Food> fits because Kotlin's List is covariant,
     * so readers must still handle null elements.
     */
    data class ResponseValues( val foodList:List<Food?>): UseCase.ResponseValue

    data class RequestValues( val query: String): UseCase.RequestValue

}
