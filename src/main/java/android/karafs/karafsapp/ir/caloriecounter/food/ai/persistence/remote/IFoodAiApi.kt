package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model.FoodAiRequestModel
import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model.RecognizeFoodResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import retrofit2.d
import retrofit2.z.a
import retrofit2.z.i_2
import retrofit2.z.n

interface IFoodAiApi {

    /**
     * The sentence is sent wrapped in FoodAiRequestModel. The auth value comes from the token
     * lookup and may be null.
     */
    @n("process/text")
    fun requestSentenceProcess(@i_2("Authorization") auth: String?, @a request: FoodAiRequestModel):
            d<NewApiResponse<RecognizeFoodResponse>>
}
